package com.cydetec.sdk.im.net.response;

/** The label shown beside a user's name (text and colours). */
public class UserLabel {
    public String text;
    public String text_color;
    public String bg_color;
}
