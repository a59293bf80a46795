/*
 * Implementations return a HeaderInterceptor from getHeaders, or null when they have none.
 */
package com.ke.virtual.live.house.repository

import com.cydetec.httpservice.interceptor.HeaderInterceptor

interface INetProtocolData {

    fun getHeaders(): HeaderInterceptor?
}
