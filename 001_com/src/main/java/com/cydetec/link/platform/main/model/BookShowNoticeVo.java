package com.cydetec.link.platform.main.model;

/**
 * The viewing-booking reminder (MainApi.requestBookshowNotify): the booking to open; no id means no
 * reminder.
 */
public class BookShowNoticeVo {
    public String id;
}
