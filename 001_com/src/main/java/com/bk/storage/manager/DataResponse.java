package com.bk.storage.manager;

/** A value read from a key-value file (made by DataFactory). */
public class DataResponse<T> {
    public String fileName;
    public String fileType;
    public String key;
    public T value;
}
