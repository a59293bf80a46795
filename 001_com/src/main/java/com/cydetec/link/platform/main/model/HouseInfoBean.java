package com.cydetec.link.platform.main.model;

/**
 * Data of the house info card (MainApi.getHouseInfo).
 */
public class HouseInfoBean {
}
