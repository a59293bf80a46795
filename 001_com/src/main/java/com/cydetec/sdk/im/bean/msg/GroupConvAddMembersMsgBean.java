/*
 * Gson-mapped payload of a group add-members message: the add_members key fills addMembers, and
 * the other keys use the field names.
 */
package com.cydetec.sdk.im.bean.msg;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class GroupConvAddMembersMsgBean {

    public String conv_title;
    public String desc;
    public String operator;
    @SerializedName("add_members")
    public List<String> addMembers;
}
