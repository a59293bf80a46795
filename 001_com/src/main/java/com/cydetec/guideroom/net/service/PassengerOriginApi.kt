/*
 * Declares a Retrofit POST that sends one form-encoded field, param, and returns an HttpCall whose
 * body is a BaseResultDataInfo holding an APIBeans.GuideBean.
 */
package com.cydetec.guideroom.net.service

import com.cydetec.common.scene.scene.BaseResultDataInfo
import com.cydetec.guideroom.bean.APIBeans
import com.cydetec.httpservice.adapter.callAdapter.HttpCall

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PassengerOriginApi {

    @POST("/customer/bookshow/vrShowing")
    @FormUrlEncoded
    abstract fun createGuideRoom(
            @Field("param") param: String?
    ): HttpCall<BaseResultDataInfo<APIBeans.GuideBean>>
}
