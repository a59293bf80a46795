/*
 * Retrofit declaration of the registration call: a POST to vpr/register with the application id as
 * a query parameter and the request bean as JSON body, answered as a Result wrapping
 * VprResultBean.
 */
package com.ke.sdk.speech.vpr.net;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.ke.sdk.speech.vpr.bean.RecordRequestBean;
import com.ke.sdk.speech.vpr.bean.VprResultBean;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 声纹服务：登记一次朗读录音（Base64 的 WAV、参考文本、用户标识、检测等级、扩展字段），
 * applicationId 为端上生成的唯一申请标识。
 */
public interface VprApi {

    @POST("vpr/register")
    HttpCall<Result<VprResultBean>> register(@Query("applicationId") String applicationId, @Body RecordRequestBean request);
}
