/*
 * Declares the user, organisation and public account endpoints of the IM API for Retrofit. User
 * lookups take comma-joined ucids and return UserDetailResult, and organisation lookups return
 * OrgResult. The account calls list public accounts, read one account's details and menu, and
 * change one setting by key.
 */
package com.cydetec.sdk.im.net.api;

import com.cydetec.sdk.im.bean.AccountListBean;
import com.cydetec.sdk.im.bean.BindPhoneResponse;
import com.cydetec.sdk.im.net.response.AccountDetailInfo;
import com.cydetec.sdk.im.net.response.AccountMenuResult;
import com.cydetec.sdk.im.net.response.BanResult;
import com.cydetec.sdk.im.net.response.BaseResponse;
import com.cydetec.sdk.im.net.response.BaseResponseInfo;
import com.cydetec.sdk.im.net.response.OrgResult;
import com.cydetec.sdk.im.net.response.UserDetailResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/** User and public-account calls of the IM API. */
public interface UserApi {
    @GET("user/query")
    Observable<BaseResponse<UserDetailResult>> queryUsers(@Query("ucids") String ucids);

    /**
     * searchWorkmate and searchUsers both hit user/search. searchWorkmate sends no type parameter
     * at all, so the server applies whatever default it has.
     */
    @GET("user/search")
    Observable<BaseResponse<UserDetailResult>> searchWorkmate(@Query("keyword") String keyword);

    @GET("user/search")
    Observable<BaseResponse<UserDetailResult>> searchUsers(@Query("keyword") String keyword, @Query("type") int type);

    /**
     * Retrofit leaves any of avatar, remark, name or label out of the form body when it is null,
     * so a caller can send only the fields it wants to change.
     */
    @FormUrlEncoded
    @POST("user/update")
    Observable<BaseResponseInfo> updateUser(@Field("ucid") String ucid, @Field("avatar") String avatar,
                                            @Field("remark") String remark, @Field("name") String name,
                                            @Field("label") String label);

    @GET("user/org")
    Observable<BaseResponse<OrgResult>> queryUserOrg(@Query("org_code") String orgCode, @Query("type") int type,
                                                     @Query("city") String city);

    @GET("user/ban_status")
    Observable<BaseResponse<BanResult>> queryBanStatus(@Query("ucids") String ucids);

    /**
     * bindPhone answers with its own BindPhoneResponse instead of BaseResponse.
     */
    @FormUrlEncoded
    @POST("user/bind_phone")
    Observable<BindPhoneResponse> bindPhone(@Field("ucid") String ucid, @Field("phone") String phone);

    @GET("account/list")
    Observable<BaseResponse<AccountListBean>> fetchAccountList();

    @GET("account/detail")
    Observable<BaseResponse<AccountDetailInfo>> fetchAccountDetail(@Query("account_id") String accountId);

    @GET("account/menu")
    Observable<BaseResponse<AccountMenuResult>> fetchAccountMenu(@Query("account_id") String accountId);

    /** key names the setting: wechat_binding, special_tone, allow_msg, collapse, sticky_top. */
    @FormUrlEncoded
    @POST("account/setting")
    Observable<BaseResponse> setAccountSetting(@Field("account_id") String accountId, @Field("key") String key,
                                               @Field("type") int type);
}
