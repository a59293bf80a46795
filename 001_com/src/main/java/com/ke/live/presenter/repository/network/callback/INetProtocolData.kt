/*
 * Lets a caller supply an optional header interceptor for network requests.
 */
package com.ke.live.presenter.repository.network.callback

import com.cydetec.httpservice.interceptor.HeaderInterceptor

interface INetProtocolData {
    fun getHeaders(): HeaderInterceptor?
}
