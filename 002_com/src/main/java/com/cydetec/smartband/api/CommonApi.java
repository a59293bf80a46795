/*
 * Declares two calls for the app's privacy agreement: one reads the current sign state, the other
 * reports that a given agreement version has been signed.
 */
package com.cydetec.smartband.api;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.smartband.model.AgreementSignBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Paths are relative to the base URL of the Retrofit instance that creates it.
 */
public interface CommonApi {
    /**
     * 获取 app 协议签署情况
     * @return
     */
    @GET("dm/api/v1/privacy/agreement/sign/query")
    HttpCall<Result<AgreementSignBean>> getSignInfo();

    /**
     * app 上传已签署协议
     * @param version 签署协议版本
     * @return
     */
    @FormUrlEncoded
    @POST("dm/api/v1/privacy/agreement/sign/update")
    HttpCall<Result> reportAgreement(@Field("version") String version);
}
