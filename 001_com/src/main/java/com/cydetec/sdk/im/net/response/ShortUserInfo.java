package com.cydetec.sdk.im.net.response;

import com.cydetec.sdk.im.db.table.User;
import com.google.gson.Gson;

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

    public ShortUserInfo() {
    }

    /** The user as the local store keeps it. */
    public ShortUserInfo(User user) {
        ucid = user.getUcId();
        type = user.getUserType();
        name = user.getName();
        name_pinyin = user.getNamePinyin();
        nick_name = user.getNickName();
        remark = user.getRemark();
        avatar = user.getAvatar();
        user_code = user.getUserCode();
        org = user.getOrg();
        position = user.getPosition();
        mobile = user.getMobile();
        label = user.getLabel() == null ? null : new Gson().fromJson(user.getLabel(), UserLabel.class);
    }
}
