/*
 * Listens for one store action that carries announcement results and republishes each successful
 * payload through notificationLiveData. onCreate registers the reducer for that action id and then
 * subscribes to its observable, so onCreate must run before any announcement can be delivered.
 * Failed results and null payloads are dropped, so observers see only successful responses that
 * have data.
 */
package com.ke.live.vrguide.store

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.ke.live.aopmodule.annotations.clean.Domain
import com.ke.live.architecture.store.ObservableReducer
import com.ke.live.controller.network.Result
import com.ke.live.livehouse.store.base.CommonObservableReducer
import com.ke.live.presenter.action.GlobalLiveActionTypes
import com.ke.live.presenter.action.data.StateData
import com.ke.live.presenter.store.BaseGlobalStore
import com.ke.live.vrguide.bean.NotificationInfoBean

@Domain("GUIDE")
class GuideGlobalStore: BaseGlobalStore() {

    private val notificationReducer: ObservableReducer<String,StateData<String,Result<NotificationInfoBean>>> = CommonObservableReducer<String,Result<NotificationInfoBean>>().generateReducer()

    var notificationLiveData = MutableLiveData<NotificationInfoBean>()
        set(value) {
            field = value
        }

    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()
        // 订阅公告信息 action
        subscribeAction(
            GlobalLiveActionTypes.ACTION_NOTIFICATION_INFO to notificationReducer
        )
        // The payload is nested as result, then inner result, then bean. postValue lets the value
        // be delivered from whatever thread the observable emits on.
        notificationReducer.observable.subscribe { data ->
            if (data.isSuccess) {
                data.data?.data?.let {
                    notificationLiveData.postValue(it)
                }
            }
        }
    }

    fun onClean(){
        cleanLiveData()
    }
}
