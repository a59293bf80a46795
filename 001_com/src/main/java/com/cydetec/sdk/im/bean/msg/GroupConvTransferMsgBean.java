/*
 * Gson-mapped payload of a group admin handover: the old_admin and new_admin keys fill oldAdmin
 * and newAdmin.
 */
package com.cydetec.sdk.im.bean.msg;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class GroupConvTransferMsgBean {

    public String desc;

    @SerializedName("old_admin")
    public String oldAdmin;

    @SerializedName("new_admin")
    public String newAdmin;
}
