package com.cydetec.link.platform.main.model;

/**
 * Data of the tenant demand card (MainApi.getTenantDemands, updateTenantCard).
 */
public class TenantDemandCardBean {
}
