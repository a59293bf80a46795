/*
 * Runs one network request per instance and publishes its result as LiveData of NetResponse
 * states. The constructor links a private MutableLiveData into a MediatorLiveData and then starts
 * the request. This means createCall runs while the base class is still being built. The source
 * moves to loading and then to success or error. Callers observe only the mediator returned by
 * asLiveData.
 */
package com.ke.common.live.network

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ke.live.controller.network.LiveCallbackAdapter
import com.ke.live.controller.network.NetResponse
import com.ke.live.controller.network.Result
import com.cydetec.httpservice.adapter.callAdapter.HttpCall
import retrofit2.Response

abstract class NetResponseFetcher<T> constructor() {
    private val _resultLiveData = MutableLiveData<NetResponse<T>>()
    private val resultMediatorLiveData = MediatorLiveData<NetResponse<T>>()

    init {
        // The first emission re-registers the source so later results are forwarded to the mediator
        resultMediatorLiveData.addSource(_resultLiveData) { response ->
            resultMediatorLiveData.removeSource(_resultLiveData)
            // The replacement source copies every value it sees into the mediator. The first
            // handler never sets a value itself.
            resultMediatorLiveData.addSource(_resultLiveData) {
                resultMediatorLiveData.setValue(it)
            }
        }
        fetchFromNetwork()
    }

    @MainThread
    abstract fun createCall(): HttpCall<Result<T>>

    @MainThread
    open fun showToastBySelf(): Boolean {
        return false
    }

    private fun fetchFromNetwork() {
        // Loading is set before the call is enqueued, so it is always the first state that the
        // source holds.
        _resultLiveData.value = NetResponse.loading()
        createCall().enqueue(object : LiveCallbackAdapter<Result<T>?>() {
            override fun onResponse(entity: Result<T>?, response: Response<*>?, throwable: Throwable?) {
                super.onResponse(entity, response, throwable)
                if (entity != null) {
                    // An errno of 0 gives success with entity.data. Any other code gives an error
                    // carrying entity.error.
                    if (entity.errno == 0) {
                        _resultLiveData.value = NetResponse.success(entity.data)
                    } else {
                        _resultLiveData.value = NetResponse.error(entity.error)
                    }
                } else {
                    // When there is no parsed body, the error falls back to the HTTP response
                    // message. This is null if response is also null.
                    _resultLiveData.value = NetResponse.error(response?.message())
                }
            }

            override fun onError(throwable: Throwable?, httpCall: HttpCall<*>?) {
                super.onError(throwable, httpCall)
                _resultLiveData.value = NetResponse.error(throwable?.message)
            }

            // The answer from showToastBySelf is passed back to the adapter for this case. By
            // default it is false.
            override fun onOtherCustomError(result: Result<*>?): Boolean {
                return showToastBySelf()
            }
        })
    }

    fun asLiveData(): LiveData<NetResponse<T>> {
        return resultMediatorLiveData
    }
}
