package com.cydetec.sdk.im.net.response;

/** A user as the IM API describes one: in member lists, search results and user queries. */
public class ShortUserInfo {
    public String ucid;
    /** 0 a person, other values are public accounts and robots. */
    public int type;
    public String name;
    public String name_pinyin;
    public String nick_name;
    public String remark;
    public String avatar;
    public String user_code;
    public String org;
    public String position;
    public String mobile;
    public UserLabel label;
}
