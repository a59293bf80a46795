package com.android.ke.paint.repository

import com.cydetec.httpservice.interceptor.HeaderInterceptor

/**
 * 一些跟业务网络请求有关公共数据的提供者，如每个请求都需要添加到header中的发起身份数据等
 */
interface INetProtocolData {

    /**
     * 请求时需要添加到每个请求header中的公共拦截器
     */
    fun getHeaders(): HeaderInterceptor?
}
