/*
 * Envelope of every answer of the showing (guide room) service: errno 0 means success, errmsg is
 * the message of a failure and data the payload.
 */
package com.ke.live.showing.network.entity;

import com.google.gson.annotations.SerializedName;

public class Result<T> {
    @SerializedName("errno")
    public int errno;
    @SerializedName("errmsg")
    public String errmsg;
    @SerializedName("data")
    public T data;
}
