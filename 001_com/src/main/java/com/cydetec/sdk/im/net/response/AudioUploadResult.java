package com.cydetec.sdk.im.net.response;

/** Where an uploaded voice message was stored. */
public class AudioUploadResult {
    public String url;
    public long duration;
}
