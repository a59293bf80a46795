/*
 * Holds the assist-feedback screen's state: two LiveData fields for the UI and a data store that
 * is built and started once along with the view model. Loading the initial data passes the room
 * id, the optional token and that same store to CommonGlobalActions.
 */
package com.ke.assist.feedback.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ke.assist.feedback.action.CommonGlobalActions
import com.ke.assist.feedback.store.AssistFeedbackDataStore
import com.ke.decorate.live.architecture.vm.RxViewModel

class AssistFeedbackViewModel : RxViewModel() {
    val captureScreenApplying = MutableLiveData<Int>()
    val liveTime = MutableLiveData<String>()

    /**
     * data store
     */
    val dataStore: AssistFeedbackDataStore = AssistFeedbackDataStore().apply {
        onCreate()
    }

    /**
     * 及时协助的初始化
     * @param roomId 直播间ID
     * @param cydetecToken 用户token
     */
    fun loadAssistFeedbackInitData(roomId: String, cydetecToken: String?) {
        CommonGlobalActions.loadAssistFeedbackInit(roomId, cydetecToken, dataStore)
    }
}
