/*
 * Pairs a response value and a token with an async action state, and pushes that state and the
 * payload into LiveData. The load state and the payload are posted, so they arrive later on the
 * main thread, and the value methods may run on the dispatch thread (GlobalDispatcher's actions run
 * off the main thread).
 */
package com.prirevio.video.publisher.model.net

import androidx.lifecycle.MutableLiveData
import com.ke.flux.live.architecture.action.ActionAsync
import com.ke.flux.live.architecture.action.Fail
import com.ke.flux.live.architecture.action.Loading
import com.ke.flux.live.architecture.action.Success
import com.ke.flux.live.architecture.data.LoadingState

data class StateData<M, R>(
    val data: R?,
    val token: String?,
    val actionAsync: ActionAsync<M>
) {
    val isLoading = actionAsync is Loading

    val isSuccess = actionAsync is Success<*, *>

    val isFail = actionAsync is Fail

    val metadata
        get() = actionAsync.metadata

    val pageNum
        get() = actionAsync.pageNum

    fun dispatcherResult(
            dataValue: MutableLiveData<*>,
            dataState: MutableLiveData<LoadingState>
    ) {
        dispatcherResultState(dataState)
        dispatcherResultValue(dataValue)
    }

    fun dispatcherResultValue(
            liveData: MutableLiveData<*>
    ) {
        // Only a Success whose data is a Result with a non-null payload updates liveData;
        // otherwise it keeps its old value.
        if (isSuccess) {
            (data as? Result<*>)?.data?.let {
                (liveData as MutableLiveData<Any>).postValue(it)
            }
        }
    }

    fun dispatcherResultState(
            liveData: MutableLiveData<LoadingState>
    ) {
        // The data must be null or a Result, or this cast throws; null gives a null payload.
        val data = (data as Result<*>?)?.data
        val result = LoadingState.fromAsync(actionAsync, data, metadata)
        liveData.postValue(result)
    }

    fun dispatcherResultState(
            liveData: MutableLiveData<LoadingState>,
            hasMoreData: Boolean
    ) {
        val data = (data as Result<*>?)?.data
        val result = LoadingState.fromAsync(actionAsync, data, metadata, hasMoreData)
        liveData.postValue(result)
    }
}
