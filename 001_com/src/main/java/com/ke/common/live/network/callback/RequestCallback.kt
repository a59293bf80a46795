/*
 * Callback contract for one request: it is notified at start, on any response, and on success or
 * failure, each time with the Result.
 */
package com.ke.common.live.network.callback

import com.ke.live.controller.network.Result

interface RequestCallback<T> {

    /**
     * 开始请求
     */
    fun onRequestStart()


    /**
     * 返回结果
     */
    fun onRequestResponse(response: Result<out T>)

    /**
     * 请求成功
     */
    fun onRequestSuccess(response: Result<out T>)

    /**
     * 请求失败
     */
    fun onRequestError(response: Result<out T>)
}
