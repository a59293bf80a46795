package com.cydetec.alliance.common.model.platform;

/**
 * The home page pop-up ad (MainApi.getHomeAdInfo).
 */
public class HomeAdInfo {
}
