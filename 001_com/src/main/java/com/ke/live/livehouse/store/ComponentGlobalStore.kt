/*
 * Turns the reducer's results for one business type into LiveData. A successful non-null list of
 * component maps goes to componentLv, and every emitted state goes to componentLoadingLiveData.
 * onCreate, called directly or through outInit, registers the reducer and subscribes to its
 * stream, and onRelease clears the LiveData.
 */
package com.ke.live.livehouse.store

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.ke.live.architecture.store.ObservableReducer
import com.ke.live.controller.network.Result
import com.ke.live.livehouse.store.base.CommonObservableReducer
import com.ke.live.presenter.action.GlobalLiveActionTypes
import com.ke.live.presenter.action.data.LoadingState
import com.ke.live.presenter.action.data.StateData
import com.ke.live.presenter.store.BaseGlobalStore

class ComponentGlobalStore(private val bizType: Int) : BaseGlobalStore() {
    val componentLv: MutableLiveData<List<Map<String, Any>>> = MutableLiveData()
    val componentLoadingLiveData: MutableLiveData<LoadingState> = MutableLiveData()
    private val componentReducer: ObservableReducer<String, StateData<String, Result<List<Map<String, Any>>>>> =
        CommonObservableReducer<String, Result<List<Map<String, Any>>>>().generateReducer()

    fun outInit() {
        onCreate()
    }

    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()
        // The action key depends on bizType; for example, bizType 2 registers key 1003.
        subscribeAction(bizType + GlobalLiveActionTypes.ACTION_TOP_COMPONENTS to componentReducer)
        componentReducer.observable.subscribe {
            // Failed or empty results leave componentLv holding its last list.
            if (it.isSuccess) {
                it.data?.data?.let { data ->
                    componentLv.postValue(data)
                }
            }
            // Posted on every emission, so observers still see loading and failure when no list
            // arrives.
            componentLoadingLiveData.postValue(
                LoadingState.fromAsync(
                    it.actionAsync,
                    it.data?.data
                )
            )
        }
    }

    override fun onRelease() {
        cleanLiveData()
    }
}
