package com.ke.auth.network.bean;

/** The identity service's answer envelope: errno 0 on success, else error says why; data is the payload. */
public class BaseBean<T> {
    public int errno;
    public String error;
    public T data;
}
