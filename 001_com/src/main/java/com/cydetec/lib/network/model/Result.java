package com.cydetec.lib.network.model;

/**
 * The envelope of every backend answer: errno 0 means success and data holds the payload; any other
 * errno is a business error whose text is in error.
 */
public class Result<T> {

    public int errno;

    public String error;

    public T data;
}
