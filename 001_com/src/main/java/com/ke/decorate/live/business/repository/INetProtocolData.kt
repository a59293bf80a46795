/*
 * Supplies an optional HeaderInterceptor for network protocol code.
 */
package com.ke.decorate.live.business.repository

import com.cydetec.httpservice.interceptor.HeaderInterceptor

interface INetProtocolData {
    fun getHeaders(): HeaderInterceptor?
}
