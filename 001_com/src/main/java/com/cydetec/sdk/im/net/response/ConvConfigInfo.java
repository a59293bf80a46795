package com.cydetec.sdk.im.net.response;

/** The signed-in user's settings for one conversation. */
public class ConvConfigInfo {
    public long conv_id;
    public int disturb_status;
    public int sticky_top_status;
    public int important_status;
}
