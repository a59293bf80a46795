package com.cydetec.link.platform.main.model;

/**
 * Data of the new notice card (MainApi.getNewNotice).
 */
public class NewNoticeCardBean {
}
