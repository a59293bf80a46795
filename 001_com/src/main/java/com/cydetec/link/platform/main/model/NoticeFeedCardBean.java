package com.cydetec.link.platform.main.model;

/**
 * Data of the notice card (MainApi.getNotice).
 */
public class NoticeFeedCardBean {
}
