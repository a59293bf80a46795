package com.cydetec.sdk.im.net.response;

/** An IM API answer with its payload. */
public class BaseResponse<T> extends BaseResponseInfo {
    public T data;
}
