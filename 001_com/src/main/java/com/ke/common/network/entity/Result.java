/*
 * Envelope of every answer of the training room's backend: errno 0 means success, error is the
 * message of a failure and data the payload.
 */
package com.ke.common.network.entity;

import com.google.gson.annotations.SerializedName;

public class Result<T> {
    @SerializedName("errno")
    public int errno;
    @SerializedName("error")
    public String error;
    @SerializedName("data")
    public T data;

    public boolean isSuccess() {
        return errno == 0;
    }
}
