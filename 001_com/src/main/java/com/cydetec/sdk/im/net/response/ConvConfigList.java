package com.cydetec.sdk.im.net.response;

import java.util.List;

/** The signed-in user's settings for all conversations, as of a given time. */
public class ConvConfigList {
    public long update_time;
    public List<ConvConfigInfo> list;
}
