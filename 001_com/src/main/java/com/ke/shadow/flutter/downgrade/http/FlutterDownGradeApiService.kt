package com.ke.shadow.flutter.downgrade.http

import com.ke.shadow.flutter.downgrade.bean.FlutterRespBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

//升级服务
interface FlutterDownGradeApiService {

    /**
     * @return rx.Observable<FlutterRespBean>
     */
    @POST("flutter/checkUpdate")
    fun getDowngradeMapList(@Body requestBody:RequestBody):Observable<FlutterRespBean>?
}
