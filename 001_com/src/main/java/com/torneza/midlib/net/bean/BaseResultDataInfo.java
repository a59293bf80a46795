package com.torneza.midlib.net.bean;

/**
 * An answer of the middle library that carries a payload (data).
 */
public class BaseResultDataInfo<T> extends BaseResultInfo {
    public T data;
}
