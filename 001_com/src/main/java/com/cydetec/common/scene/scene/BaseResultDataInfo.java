package com.cydetec.common.scene.scene;

import java.io.Serializable;

/**
 * The envelope of a scene service's answer: errno 0 means success and data holds the payload, else
 * error says what went wrong.
 */
public class BaseResultDataInfo<T> implements Serializable {
    public int errno;
    public String error;
    public T data;
}
