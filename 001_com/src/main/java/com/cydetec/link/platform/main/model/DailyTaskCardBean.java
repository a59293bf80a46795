package com.cydetec.link.platform.main.model;

/**
 * Data of the daily task card (MainApi.getDailyTask).
 */
public class DailyTaskCardBean {
}
