package com.cydetec.sdk.im.net.response;

/** Answer of a group notice update. */
public class GroupNoticeUpdateResponse extends BaseResponseInfo {
    public GroupNoticeBean data;
}
