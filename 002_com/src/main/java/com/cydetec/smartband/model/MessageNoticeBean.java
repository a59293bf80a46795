/*
 * Pairs a key shown in the app with whether that notification is allowed.
 */
package com.cydetec.smartband.model;

/**
 * 消息通知的信息
 */

public class MessageNoticeBean {

    public String key; //APP中显示的key
    public boolean switchOn; //是否允许通知
}
