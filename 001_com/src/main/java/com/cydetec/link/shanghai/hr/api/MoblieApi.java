/*
 * The user's phone numbers: the list, adding one and deleting one after the identity check (a code
 * sent to the current number).
 */
package com.cydetec.link.shanghai.hr.api;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.link.shanghai.common.model.Result;
import com.cydetec.link.shanghai.hr.model.MobileInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MoblieApi {

    @GET("hr/mobile/detail.json")
    HttpCall<Result<MobileInfo>> getMobileDetail();

    @FormUrlEncoded
    @POST("hr/mobile/add.json")
    HttpCall<Result<MobileInfo>> addMobile(@Field("originMobile") String originMobile, @Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("hr/mobile/code.json")
    HttpCall<Result<Object>> sendValidateCode(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("hr/mobile/delete.json")
    HttpCall<Result<MobileInfo>> deleteMobile(@Field("originMobile") String originMobile, @Field("mobile") String mobile,
                                              @Field("code") String code, @Field("type") int type);
}
