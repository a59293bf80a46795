package com.cydetec.httpservice.adapter.callAdapter;

import java.io.IOException;

import okhttp3.Request;
import retrofit2.Response;

/**
 * The call type that the Api interfaces return. It works like a Retrofit Call, but enqueue takes an
 * {@link HttpCallback}, which hears each outcome by its kind, on the main thread.
 */
public interface HttpCall<T> extends Cloneable {

    /**
     * Sends the request in the background and reports the outcome to callback on the main thread.
     */
    void enqueue(HttpCallback<T> callback);

    /**
     * Sends the request on the calling thread and returns the response.
     */
    Response<T> execute() throws IOException;

    void cancel();

    boolean isCanceled();

    boolean isExecuted();

    Request request();

    HttpCall<T> clone();
}
