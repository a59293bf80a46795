/*
 * Keeps the edit screen's publish info as observable state: once created, the store sends one
 * action to a result reducer and passes every state the reducer emits through dispatcherResult to
 * a data LiveData and a loading-state LiveData.
 */
package com.prirevio.video.publisher.ui.edit

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.XMutableLiveData

import com.prirevio.video.publisher.action.CommonGlobalActionTypes
import com.prirevio.video.publisher.action.CommonObservableReducer
import com.prirevio.video.publisher.model.PublishVideoBean
import com.prirevio.video.publisher.model.net.Result
import com.prirevio.video.publisher.model.net.StateData
import com.ke.flux.live.architecture.data.LoadingState
import com.ke.flux.live.architecture.store.RxGlobalStore

class PublishEditStore : RxGlobalStore() {

    var publishInfoLD: XMutableLiveData<PublishVideoBean> = XMutableLiveData()

    /**
     * Paired with publishInfoLD; each emitted state fills both fields together.
     */
    var publishInfoStateLD: MutableLiveData<LoadingState> = MutableLiveData()

    private val publishInfoReducer = CommonObservableReducer<String, PublishVideoBean?>().generateResultReducer()

    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()

        subscribeAction(
            CommonGlobalActionTypes.ACTION_PUBLISH_INFO to publishInfoReducer
        )

        // The subscription starts in onCreate, so states reach these LiveData fields only after
        // the store is created.
        publishInfoReducer.observable.subscribe { data: StateData<String, Result<PublishVideoBean?>> ->
            data.dispatcherResult(
                publishInfoLD, publishInfoStateLD
            )
        }
    }
}
