/*
 * Gson-mapped leave notice with the same fields as GroupConvLeaveMsgBean, plus conv_id read as a
 * long; the del_members key fills delMembers.
 */
package com.cydetec.sdk.im.bean.notice;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class GroupConvLeaveNoticeBean {

    @SerializedName("conv_id")
    public long convId;
    public String desc;
    public String operator;
    public String conv_title;
    @SerializedName("del_members")
    public List<String> delMembers;
}
