package com.cydetec.link.platform.main.model;

/**
 * The viewing-booking reminder (MainApi.requestBookshowNotify).
 */
public class BookShowNoticeVo {
}
