package com.cydetec.link.platform.main.card;

/**
 * One banner of the banner card (MainApi.getBanner).
 */
public class BannerCardBean {
}
