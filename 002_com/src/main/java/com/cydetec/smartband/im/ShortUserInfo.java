/*
 * User record whose snake_case JSON keys Gson maps to camelCase fields through @SerializedName,
 * for example city_code to cityCode and org_code to orgCode. ConvBean holds a list of these as its
 * members.
 */
package com.cydetec.smartband.im;

import com.google.gson.annotations.SerializedName;

public class ShortUserInfo {
    public String ucid;
    public int sex;
    public String email;
    public String city;
    @SerializedName("city_code")
    public String cityCode;
    @SerializedName("comp_code")
    public String compCode;
    public String position;
    @SerializedName("position_code")
    public String positionCode;
    public String name;
    public String avatar;
    public String sign;
    @SerializedName("home_phone")
    public String homePhone;
    public String mobile;
    @SerializedName("comp_phone")
    public String compPhone;
    /**
     * The JSON key "status" is read into userStatus; there is no field named status.
     */
    @SerializedName("status")
    public int userStatus;
    @SerializedName("name_pinyin")
    public String namePinyin;
    // 用户类型
    public int type;
    // 备注
    public String remark;
    public String org;
    @SerializedName("org_code")
    public String orgCode;
    /**
     * The JSON key "uc_code" fills userCode, separate from the ucid field above.
     */
    @SerializedName("uc_code")
    public String userCode;
    public int bizId;


    /**
     * Prints only ucid, sex, mobile, compPhone and type; the other fields are left out.
     */
    @Override
    public String toString() {
        return "ShortUserInfo{" +
                "ucid='" + ucid + '\'' +
                ", sex=" + sex +
                ", mobile='" + mobile + '\'' +
                ", compPhone='" + compPhone + '\'' +
                ", type=" + type +
                '}';
    }
}
