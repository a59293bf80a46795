/*
 * Gson-mapped payload of a group creation message: it carries desc and admin, and the init_members
 * key fills initMembers.
 */
package com.cydetec.sdk.im.bean.msg;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class GroupConvCreateMsgBean {

    public String desc;
    public String admin;

    @SerializedName("init_members")
    public List<String> initMembers;
}
