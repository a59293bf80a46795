/*
 * Retrofit definition of a single form-encoded POST that asks the server to send an IM text from
 * one user id to another, passing a total count and an interval, and returning an HttpCall of
 * Result.
 */
package com.cydetec.smartband.debug;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BandDebugApi {

    //发送即时通讯信息
    @FormUrlEncoded
    @POST("iot/im/send/text")
    HttpCall<Result> sendImMessage(@Field("fromUcId") String fromUcId,
                                   @Field("toUcId") String toUcId,
                                   @Field("text") String content,
                                   @Field("total") int total,
                                   @Field("interval") int interval);

}
