package com.cydetec.sdk.im.net.response;

/** The status part of every IM API answer: errno 0 means success, error says why not. */
public class BaseResponseInfo {
    public int errno;
    public String error;

    public boolean isSuccess() {
        return errno == 0;
    }
}
