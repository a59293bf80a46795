/*
 * System notice payload: desc and notice carry explicit keys equal to their names, and
 * push_content maps by its field name.
 */
package com.cydetec.sdk.im.bean.msg;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SystemNoticeBean {
    @SerializedName("desc")
    public String desc;
    public String push_content;
    @SerializedName("notice")
    public String notice;
}
