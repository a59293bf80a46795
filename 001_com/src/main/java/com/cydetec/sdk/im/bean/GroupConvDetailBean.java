package com.cydetec.sdk.im.bean;

import com.cydetec.sdk.im.net.response.GroupConvConfig;
import com.cydetec.sdk.im.net.response.ShortUserInfo;

import java.util.List;

/** A group conversation with its members' profiles and its config. */
public class GroupConvDetailBean {
    public ConvBean convBean;
    public List<ShortUserInfo> members;
    public GroupConvConfig groupConvConfig;
}
