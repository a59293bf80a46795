/*
 * Declares a provider of an optional HeaderInterceptor.
 */
package com.ke.decorate.live.repository

import com.cydetec.httpservice.interceptor.HeaderInterceptor

interface INetProtocolData {
    val headers: HeaderInterceptor?
}
