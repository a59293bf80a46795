package com.cydetec.sdk.im.net.response;

/** Answer of a message send: the id and time the server gave the message. */
public class MsgSendResponse extends BaseResponseInfo {
    public MsgResultInfo data;
}
