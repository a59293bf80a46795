/*
 * Declares the draft endpoints for Retrofit. fetchDraftList reads the user's stored drafts as
 * DraftBean items, updateDraft writes the draft of one conversation, and deleteDraft removes it.
 */
package com.cydetec.sdk.im.net.api;

import com.cydetec.sdk.im.bean.DraftBean;
import com.cydetec.sdk.im.net.response.BaseResponse;
import com.cydetec.sdk.im.net.response.BaseResponseInfo;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

/** Draft calls of the IM API (drafts follow the user across devices). */
public interface DraftApi {
    @GET("draft/list")
    Observable<BaseResponse<List<DraftBean>>> fetchDraftList();

    /**
     * time is sent as the caller passes it, and the interface applies no conversion to it. A null
     * content or msg_attr is left out of the form body.
     */
    @FormUrlEncoded
    @POST("draft/update")
    Observable<BaseResponseInfo> updateDraft(@Field("conv_id") long convId, @Field("msg_type") int msgType,
                                             @Field("content") String content, @Field("msg_attr") String msgAttr,
                                             @Field("time") long time);

    @FormUrlEncoded
    @POST("draft/delete")
    Observable<BaseResponseInfo> deleteDraft(@Field("conv_id") long convId);
}
