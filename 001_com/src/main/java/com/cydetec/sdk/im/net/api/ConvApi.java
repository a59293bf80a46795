/*
 * Declares the conversation endpoints of the IM API for Retrofit, which turns each method into an
 * HTTP call. GET methods put their arguments in the query string, and POST methods marked
 * FormUrlEncoded send them as form fields. The paths have no leading slash, so they resolve
 * against the base URL of the Retrofit instance that creates this interface. Each call comes back
 * as an RxJava 1 Observable. Calls that only change state return BaseResponseInfo, which holds
 * errno and error but no data, and isSuccess is true only for errno 0.
 */
package com.cydetec.sdk.im.net.api;

import com.cydetec.sdk.im.net.response.BaseResponse;
import com.cydetec.sdk.im.net.response.BaseResponseInfo;
import com.cydetec.sdk.im.net.response.ConvConfigInfo;
import com.cydetec.sdk.im.net.response.ConvConfigList;
import com.cydetec.sdk.im.net.response.ConvInfoResult;
import com.cydetec.sdk.im.net.response.ConvShareResult;
import com.cydetec.sdk.im.net.response.DisturbListResult;
import com.cydetec.sdk.im.net.response.GroupConvConfig;
import com.cydetec.sdk.im.net.response.GroupNoticeUpdateResponse;
import com.cydetec.sdk.im.net.response.ShortUserInfo;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/** Conversation calls of the IM API. Id lists are comma-joined. */
public interface ConvApi {
    @GET("conv/list")
    Observable<BaseResponse<List<ConvInfoResult>>> fetchConvList();

    /**
     * members is a single comma-joined string of user ids, as CollectionUtils.stringListToString
     * builds it; for example, users a and b give "a,b". The int flags are sent as their decimal
     * text, and Retrofit leaves any String field that is null out of the form body. In the answer,
     * is_exist tells whether the conversation already existed before this create call.
     */
    @FormUrlEncoded
    @POST("conv/create")
    Observable<BaseResponse<ConvInfoResult>> createConv(@Field("members") String members, @Field("conv_type") int convType,
                                                        @Field("need_pre_check") int needPreCheck, @Field("biz_check_res") int bizCheckRes,
                                                        @Field("msg_attr") String msgAttr, @Field("risk_uuid") String riskUuid,
                                                        @Field("pass_scene_id") String passSceneId, @Field("pass_token") String passToken,
                                                        @Field("force") int force);

    @GET("conv/detail")
    Observable<BaseResponse<ConvInfoResult>> fetchConvDetail(@Query("conv_id") long convId);

    @GET("conv/members")
    Observable<BaseResponse<List<ShortUserInfo>>> fetchConvMembers(@Query("conv_id") long convId);

    @FormUrlEncoded
    @POST("conv/delete")
    Observable<BaseResponseInfo> deleteConv(@Field("conv_id") long convId);

    /**
     * Retrofit drops new_admin from the form body when it is null, so the server then receives
     * only conv_id.
     */
    @FormUrlEncoded
    @POST("conv/leave")
    Observable<BaseResponseInfo> leaveGroupConv(@Field("conv_id") long convId, @Field("new_admin") String newAdmin);

    @FormUrlEncoded
    @POST("conv/dismiss")
    Observable<BaseResponseInfo> dismissGroupConv(@Field("conv_id") long convId);

    /**
     * addMembers, delMembers, banMembers and notBanMembers all take a conversation id and a
     * comma-joined member string. An empty collection joins to "", which is still sent, as an
     * empty members field.
     */
    @FormUrlEncoded
    @POST("conv/members/add")
    Observable<BaseResponseInfo> addMembers(@Field("conv_id") long convId, @Field("members") String members);

    @FormUrlEncoded
    @POST("conv/members/del")
    Observable<BaseResponseInfo> delMembers(@Field("conv_id") long convId, @Field("members") String members);

    @FormUrlEncoded
    @POST("conv/members/ban")
    Observable<BaseResponseInfo> banMembers(@Field("conv_id") long convId, @Field("members") String members);

    @FormUrlEncoded
    @POST("conv/members/notban")
    Observable<BaseResponseInfo> notBanMembers(@Field("conv_id") long convId, @Field("members") String members);

    @FormUrlEncoded
    @POST("conv/admin")
    Observable<BaseResponseInfo> setAdmin(@Field("conv_id") long convId, @Field("admin") String admin);

    @FormUrlEncoded
    @POST("conv/title")
    Observable<BaseResponseInfo> setTitle(@Field("conv_id") long convId, @Field("title") String title);

    /**
     * The answer type is GroupNoticeUpdateResponse rather than BaseResponse, so its data is typed
     * as GroupNoticeBean on the subclass itself.
     */
    @FormUrlEncoded
    @POST("conv/notice")
    Observable<GroupNoticeUpdateResponse> updateNotice(@Field("conv_id") long convId, @Field("content") String content);

    @GET("conv/group_config")
    Observable<BaseResponse<GroupConvConfig>> fetchGroupConvConfig(@Query("conv_id") long convId);

    @GET("conv/config")
    Observable<BaseResponse<ConvConfigInfo>> fetchConvConfig(@Query("conv_id") long convId);

    /**
     * Returns the settings of all conversations at once, stamped with update_time, whereas
     * fetchConvConfig answers for one conv_id.
     */
    @GET("conv/config/list")
    Observable<BaseResponse<ConvConfigList>> fetchConvConfigList();

    @GET("conv/disturb/list")
    Observable<BaseResponse<DisturbListResult>> fetchDisturbList();

    /**
     * setDisturb, setStickyTop and setImportant send op_type as a plain int. The interface does
     * not restrict which values it may take.
     */
    @FormUrlEncoded
    @POST("conv/disturb")
    Observable<BaseResponseInfo> setDisturb(@Field("conv_id") long convId, @Field("op_type") int opType);

    @FormUrlEncoded
    @POST("conv/stickytop")
    Observable<BaseResponseInfo> setStickyTop(@Field("conv_id") long convId, @Field("op_type") int opType);

    @FormUrlEncoded
    @POST("conv/important")
    Observable<BaseResponseInfo> setImportant(@Field("conv_id") long convId, @Field("op_type") int opType);

    @FormUrlEncoded
    @POST("conv/enter")
    Observable<BaseResponseInfo> enterConv(@Field("conv_id") long convId, @Field("msg_attr") String msgAttr);

    @FormUrlEncoded
    @POST("conv/exit")
    Observable<BaseResponseInfo> exitConv(@Field("conv_id") long convId);

    @FormUrlEncoded
    @POST("conv/invalid_business")
    Observable<BaseResponseInfo> invalidBusiness(@Field("conv_id") long convId, @Field("op_type") int opType);

    /**
     * The path lies under account/, not conv/, although the call carries a conv_id. The type and
     * key fields have the same names as the fields of AccountMenuResult.Menu.
     */
    @FormUrlEncoded
    @POST("account/menu/click")
    Observable<BaseResponseInfo> accountMenuClick(@Field("conv_id") long convId, @Field("account_id") String accountId,
                                                  @Field("type") String type, @Field("key") String key);

    /**
     * The ConvShareResult returned here holds the conv_id, share_ucid, ts and sign that joinByCard
     * sends back, plus the qrcode_url.
     */
    @GET("conv/share")
    Observable<BaseResponse<ConvShareResult>> fetchShareInfo(@Query("conv_id") long convId);

    /**
     * Only the sign goes to the server, so the QR code's sign alone has to identify the
     * conversation. The answer is the joined conversation.
     */
    @FormUrlEncoded
    @POST("conv/join/qrcode")
    Observable<BaseResponse<ConvInfoResult>> joinByQrcode(@Field("sign") String sign);

    @FormUrlEncoded
    @POST("conv/join/card")
    Observable<BaseResponse<ConvInfoResult>> joinByCard(@Field("conv_id") long convId, @Field("share_ucid") String shareUcid,
                                                        @Field("ts") long ts, @Field("sign") String sign);
}
