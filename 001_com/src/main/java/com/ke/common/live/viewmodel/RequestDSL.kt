/*
 * Collects one request's settings as a builder: three display flags plus start, request, response,
 * success and error blocks, each overwritten by its setter so the last call wins.
 */
package com.ke.common.live.viewmodel

import com.ke.live.controller.network.Result

class RequestDSL<T : Any> {
    var showLoading = false
    var showSuccessToast = false
    var showErrorToast = false
    /**
     * Declared lateinit, so onRequest must run before this is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var requestBlock: suspend () -> Result<T?>
    internal var responseBlock: ((Result<T?>) -> Unit)? = null
    internal var successBlock: ((Result<T?>) -> Unit)? = null
    internal var errorBlock: ((Result<T?>) -> Unit)? = null

    fun onStart(block: (() -> Unit)?) {
        startBlock = block
    }

    fun onRequest(block: suspend () -> Result<T?>) {
        requestBlock = block
    }

    fun onResponse(block: ((Result<T?>) -> Unit)?) {
        responseBlock = block
    }

    fun onSuccess(block: ((Result<T?>) -> Unit)?) {
        successBlock = block
    }

    fun onError(block: ((Result<T?>) -> Unit)?) {
        errorBlock = block
    }


    internal var startBlock: (() -> Unit)? = null
}
