/*
 * Gson-mapped payload of a group title change: the new_title key fills newTitle, and the other
 * keys match the field names.
 */
package com.cydetec.sdk.im.bean.msg;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class GroupConvChangeTitleMsgBean {

    public String desc;
    public String operator;
    @SerializedName("new_title")
    public String newTitle;
}
