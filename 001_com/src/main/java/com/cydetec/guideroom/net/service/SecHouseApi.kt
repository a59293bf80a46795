/*
 * Declares a Retrofit GET that sends seven strings as URL query parameters and returns an HttpCall
 * wrapping BaseResultDataInfo with an APIBeans.GuideBean.
 */
package com.cydetec.guideroom.net.service

import com.cydetec.common.scene.scene.BaseResultDataInfo
import com.cydetec.guideroom.bean.APIBeans
import com.cydetec.httpservice.adapter.callAdapter.HttpCall

import retrofit2.http.GET
import retrofit2.http.Query

interface SecHouseApi {
    /**
     * Every argument is nullable, and Retrofit leaves a query parameter out of the URL when its
     * value is null.
     */
    @GET("/house/ershoufang/daikan/create")
    fun createGuideRoom(@Query("houseCode") houseCode: String?,
                        @Query("resblockId") resblockId: String?,
                        @Query("agentUcid") agentUcid: String?,
                        @Query("refer") refer: String?,
                        @Query("digV") digV: String?,
                        @Query("allocateType") allocateType: String?,
                        @Query("channel") channel: String?): HttpCall<BaseResultDataInfo<APIBeans.GuideBean>>
}
