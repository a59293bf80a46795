/*
 * Gson-mapped notice that names a conversation by conv_id and carries nodisturb_optype, which is
 * read into disturbSettingType.
 */
package com.cydetec.sdk.im.bean.notice;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class DisturbSettingNoticeBean {

    @SerializedName("conv_id")
    public long convId;

    @SerializedName("nodisturb_optype")
    public int disturbSettingType;
}
