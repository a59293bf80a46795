package com.cydetec.sdk.chatui.biz.msg;

import androidx.annotation.Keep;

/** A community (housing estate) card message. */
@Keep
public class CommunityCardBean {
    public String communityId;
    public String communityName;
    public String communityImgUrl;
    public String address;
    public String avgPrice;
}
