/*
 * Group announcement message payload: the announcement's title and text.
 */
package com.cydetec.sdk.im.bean.msg;

import androidx.annotation.Keep;

@Keep
public class GroupAnnouncementNoticeMsgBean {
    public String title;
    public String notice;
}
