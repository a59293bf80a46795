package com.bk.storage.provider;

/** A key-value store kept in one file; its toString names its kind. */
public interface KVProvider {
    String getFileName();
}
