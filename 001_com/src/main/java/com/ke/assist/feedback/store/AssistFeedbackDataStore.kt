/*
 * Global store that turns the results of action 12289 into LiveData. onCreate binds the action to
 * a reducer and subscribes to its output. Successful results are posted to initBeanLD. Every
 * emission, success or not, posts a LoadingState built from the async status, the payload and the
 * error.
 */
package com.ke.assist.feedback.store

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.ke.assist.feedback.action.CommonObservableReducer
import com.ke.assist.feedback.bean.StateData
import com.ke.assist.feedback.bean.api.AssistFeedBackInitBean
import com.ke.assist.feedback.bean.api.AssistResult
import com.ke.decorate.live.architecture.data.LoadingState
import com.ke.decorate.live.architecture.store.RxGlobalStore

import io.reactivex.functions.Consumer

class AssistFeedbackDataStore : RxGlobalStore() {
    /**
     * Private setters let callers observe these but not replace them.
     */
    var initBeanLD = MutableLiveData<AssistResult<AssistFeedBackInitBean>>()
        private set
    var initLoadingLD = MutableLiveData<LoadingState>()
        private set

    private val assistFeedbackInitReducer = CommonObservableReducer<String, AssistResult<AssistFeedBackInitBean>>().generateReducer()

    /**
     * The Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()
        subscribeAction(12289 to assistFeedbackInitReducer)

        assistFeedbackInitReducer.observable.subscribe(object : Consumer<StateData<String, AssistResult<AssistFeedBackInitBean>>> {
            override fun accept(data: StateData<String, AssistResult<AssistFeedBackInitBean>>) {
                // On failure, the previous bean stays in initBeanLD.
                if (data.isSuccess) {
                    initBeanLD.postValue(data.data)
                }
                initLoadingLD.postValue(LoadingState.fromAsync(data.actionAsync, data.data?.data, data.data?.error))
            }
        })
    }

}
