/*
 * Declares one Retrofit GET endpoint whose response is parsed into a Result of SloganBean.
 */
package com.cydetec.link.platform.slogan.api

import com.cydetec.httpservice.adapter.callAdapter.HttpCall
import com.cydetec.lib.network.model.Result
import com.cydetec.link.platform.slogan.bean.SloganBean
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface SloganApi {

    /**
     * 搜索
     */
    @GET("/saasframework/api/slogan/search.json")
    fun getSloganInfo(@HeaderMap headers: Map<String, String>): HttpCall<Result<SloganBean>>
}
