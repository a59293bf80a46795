/*
 * Gson-mapped payload of a group leave message: the del_members key fills delMembers, while
 * conv_title, desc and operator map by their field names.
 */
package com.cydetec.sdk.im.bean.msg;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class GroupConvLeaveMsgBean {

    public String conv_title;
    public String desc;
    public String operator;

    @SerializedName("del_members")
    public List<String> delMembers;
}
