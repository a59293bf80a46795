package com.cydetec.sdk.im.net.response;

/** What a group's invitation card and QR code carry. */
public class ConvShareResult {
    public long conv_id;
    public String share_ucid;
    public long ts;
    public String sign;
    public String qrcode_url;
}
