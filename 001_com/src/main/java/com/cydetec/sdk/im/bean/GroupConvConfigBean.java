package com.cydetec.sdk.im.bean;

import com.cydetec.sdk.im.net.response.GroupConvConfig;

/** A group's config as last refreshed, with the time of the refresh. */
public class GroupConvConfigBean {
    public long convId;
    public GroupConvConfig groupConvConfig;
    public long modifyTime;
}
