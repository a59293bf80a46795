/*
 * Declares the message endpoints of the IM API for Retrofit. These cover sending ordinary and
 * command messages, reading history and single messages, read marks, withdrawal, unread counts,
 * cards, broadcasts and voice upload metadata. Send calls answer with MsgSendResponse, whose data
 * is typed directly, while other reads wrap their payload in BaseResponse.
 */
package com.cydetec.sdk.im.net.api;

import com.cydetec.sdk.im.bean.UniversalCardBean;
import com.cydetec.sdk.im.net.response.AudioUploadResult;
import com.cydetec.sdk.im.net.response.BaseResponse;
import com.cydetec.sdk.im.net.response.BaseResponseInfo;
import com.cydetec.sdk.im.net.response.MsgResultInfo;
import com.cydetec.sdk.im.net.response.MsgSendResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/** Message calls of the IM API. */
public interface MsgApi {
    /**
     * msg_local_id lets the answer be matched to the row stored under
     * MsgUtils.buildLocalMsgUniqueId; for example, conversation 7 with local id 3 is stored as
     * "7_local_3". MsgSendResponse.data then carries the server id, and MsgUtils.isSameMessage
     * matches rows by local id and sender until both rows have server ids. sendCommandMsg takes
     * the same fields but posts them to msg/command.
     */
    @FormUrlEncoded
    @POST("msg/send")
    Observable<MsgSendResponse> sendMsg(@Field("conv_id") long convId, @Field("msg_local_id") long msgLocalId,
                                        @Field("msg_type") int msgType, @Field("msg_payload") String payload,
                                        @Field("msg_attr") String msgAttr);

    @FormUrlEncoded
    @POST("msg/command")
    Observable<MsgSendResponse> sendCommandMsg(@Field("conv_id") long convId, @Field("msg_local_id") long msgLocalId,
                                               @Field("msg_type") int msgType, @Field("msg_payload") String payload,
                                               @Field("msg_attr") String msgAttr);

    /**
     * Paging is left to the caller, who chooses size and max_time; both are always sent as query
     * parameters.
     */
    @GET("msg/list")
    Observable<BaseResponse<List<MsgResultInfo>>> fetchMsgList(@Query("conv_id") long convId, @Query("size") int size,
                                                               @Query("max_time") long maxTime);

    @GET("msg/detail")
    Observable<BaseResponse<MsgResultInfo>> fetchMsgDetail(@Query("conv_id") long convId, @Query("msg_id") long msgId);

    @FormUrlEncoded
    @POST("msg/read")
    Observable<BaseResponseInfo> markRead(@Field("conv_id") long convId);

    @FormUrlEncoded
    @POST("msg/withdraw")
    Observable<BaseResponseInfo> withdraw(@Field("conv_id") long convId, @Field("msg_id") long msgId);

    /**
     * The map keys come as Strings because JSON object keys are always strings.
     */
    @GET("msg/unread")
    Observable<BaseResponse<Map<String, Integer>>> fetchUnread();

    @GET("msg/card")
    Observable<BaseResponse<UniversalCardBean>> fetchUniversalCard(@Query("conv_id") long convId, @Query("msg_id") long msgId,
                                                                   @Query("scheme") String scheme);

    /**
     * broadcast returns a raw BaseResponse, so its data has no declared type.
     */
    @FormUrlEncoded
    @POST("msg/broadcast")
    Observable<BaseResponse> broadcast(@Field("ucids") String ucids, @Field("conv_ids") String convIds,
                                       @Field("messages") String messages);

    /**
     * Only the name and size are posted as form fields. The answer gives back a url and a
     * duration.
     */
    @FormUrlEncoded
    @POST("audio/upload")
    Observable<BaseResponse<AudioUploadResult>> uploadAudio(@Field("conv_id") long convId, @Field("name") String name,
                                                            @Field("size") long size);
}
