package com.cydetec.sdk.push.bean;

/** The status part of a push service answer (subscribe, unsubscribe): errno 0 means success, error says why not. */
public class BaseResponseInfo {
    public int errno;
    public String error;
}
