package com.cydetec.link.platform.main.model;

/**
 * Data of the deal news card (MainApi.getDealNews).
 */
public class BroadcastCardBean {
}
