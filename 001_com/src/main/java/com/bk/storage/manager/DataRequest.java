package com.bk.storage.manager;

/** A value to be written to a key-value file (made by DataFactory). */
public class DataRequest<T> {
    public String fileName;
    public String fileType;
    public String key;
    public T value;
}
