/*
 * Base of the live rooms' view models. request runs one request described by a RequestDSL in
 * viewModelScope and returns its outcome as LiveData of NetResponse: loading first, then success
 * with the data (errno 0) or error with the server's error text (any other errno, or the
 * exception's message when the call fails). The DSL's blocks and the optional RequestCallback are
 * told in order: start, response, then success or error. showLoading drives showLoadingLiveData
 * (a screen shows its loading view while it is true); showSuccessToast and showErrorToast show the
 * outcome as a toast.
 */
package com.ke.common.live.viewmodel

import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ke.common.live.network.callback.RequestCallback
import com.ke.live.basic.utils.UIUtils
import com.ke.live.controller.network.NetResponse
import com.ke.live.controller.network.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    val showLoadingLiveData = MutableLiveData<Boolean>()

    fun <T : Any> request(callback: RequestCallback<T>? = null, dsl: RequestDSL<T>.() -> Unit): LiveData<NetResponse<T>> {
        val request = RequestDSL<T>().apply(dsl)
        val result = MutableLiveData<NetResponse<T>>(NetResponse.loading())
        viewModelScope.launch {
            request.startBlock?.invoke()
            callback?.onRequestStart()
            if (request.showLoading) showLoadingLiveData.value = true
            val response: Result<T?> = try {
                request.requestBlock()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result(-1, e.message)
            }
            if (request.showLoading) showLoadingLiveData.value = false
            val told = response as Result<out T>
            request.responseBlock?.invoke(response)
            callback?.onRequestResponse(told)
            if (response.errno == 0) {
                request.successBlock?.invoke(response)
                callback?.onRequestSuccess(told)
                if (request.showSuccessToast) toast(response.error)
                result.value = NetResponse.success(response.data)
            } else {
                request.errorBlock?.invoke(response)
                callback?.onRequestError(told)
                if (request.showErrorToast) toast(response.error)
                result.value = NetResponse.error(response.error)
            }
        }
        return result
    }

    private fun toast(message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(UIUtils.getContext(), message, Toast.LENGTH_SHORT).show()
    }
}
