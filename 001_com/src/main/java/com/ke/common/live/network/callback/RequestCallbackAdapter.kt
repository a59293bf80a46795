/*
 * Gives empty bodies for every RequestCallback method, so an implementer overrides only the stages
 * it needs. A stage left alone is silently ignored.
 */
package com.ke.common.live.network.callback

import com.ke.live.controller.network.Result

abstract class RequestCallbackAdapter<T:Any?> : RequestCallback<T> {

    /**
     * 开始请求
     */
    override fun onRequestStart() {

    }

    /**
     * 返回结果
     */
    override fun onRequestResponse(response: Result<out T>) {

    }

    /**
     * 请求成功
     */
    override fun onRequestSuccess(response: Result<out T>) {

    }

    /**
     * 请求失败
     */
    override fun onRequestError(response: Result<out T>) {

    }


}
