package com.cydetec.sdk.im.net.response;

/** A public account: who it is and the signed-in user's settings for it. */
public class AccountDetailInfo {
    public String account_id;
    public String name;
    public String avatar;
    public String description;
    public int wechat_binding;
    public int special_tone;
    public int allow_msg;
    public int collapse;
    public int sticky_top;
}
