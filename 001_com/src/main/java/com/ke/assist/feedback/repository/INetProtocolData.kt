/*
 * Supplies an optional HeaderInterceptor for network requests; it may return null.
 */
package com.ke.assist.feedback.repository

import com.cydetec.httpservice.interceptor.HeaderInterceptor

interface INetProtocolData {
    fun getHeaders(): HeaderInterceptor?
}
