package com.cydetec.decoration.content.libcore.net.bean.base;

/**
 * The envelope of the decoration services' answers: errno 0 means success, else error says what
 * went wrong; data is the answer.
 */
public class BaseResultDataInfo<T> {
    public int errno;
    public String error;
    public T data;
}
