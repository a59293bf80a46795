package com.cydetec.sdk.push.bean;

/** A push as the push server sends it: which business it is for, what the notification shows, and its data (JSON). */
public class PushPayload {
    public String msgId;
    public String type;
    public String title;
    public String content;
    public String payload;
}
