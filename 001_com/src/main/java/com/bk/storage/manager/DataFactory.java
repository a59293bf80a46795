/*
 * Builds DataRequest and DataResponse objects the same way, copying the provider's file name and
 * its string form next to the given key and value, so a request and its response carry identical
 * addressing fields.
 */
package com.bk.storage.manager;

import com.bk.storage.provider.KVProvider;

/**
 * DataFactory
 */
public class DataFactory {

    public static <T> DataRequest<T> createRequest(KVProvider fileProvider, String key, T value) {
        DataRequest<T> request = new DataRequest<>();
        request.fileName = fileProvider.getFileName();
        request.key = key;
        request.value = value;
        // The file type is whatever the provider's toString returns, so it depends on that
        // override.
        request.fileType = fileProvider.toString();
        return request;
    }

    public static <T> DataResponse<T> createResponse(KVProvider fileProvider, String key, T value) {
        DataResponse<T> request = new DataResponse<>();
        request.fileName = fileProvider.getFileName();
        request.key = key;
        request.value = value;
        request.fileType = fileProvider.toString();
        return request;
    }

}
