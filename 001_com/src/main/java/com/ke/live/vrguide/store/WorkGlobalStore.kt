/*
 * Store of the VR guide worker's tool bar: the buttons of the room's tool bar (ACTION_TOOL_BUTTONS)
 * are posted to moreFunctionButtonLV, which the more-functions panel shows.
 */
package com.ke.live.vrguide.store

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.ke.live.architecture.store.ObservableReducer
import com.ke.live.controller.network.Result
import com.ke.live.livehouse.store.base.CommonObservableReducer
import com.ke.live.presenter.action.data.StateData
import com.ke.live.presenter.store.BaseGlobalStore
import com.ke.live.vrguide.action.GlobalWorkActionTypes
import com.ke.live.vrguide.bean.tools.BottomButtonBean
import com.ke.live.vrguide.bean.tools.BottomToolBarBean

/**
 * Bind the reducer in onCreate before any tool-bar action is dispatched, because
 * ACTION_TOOL_BUTTONS reaches toolBarReducer only through the subscribeAction call there.
 */
class WorkGlobalStore : BaseGlobalStore() {
    /**
     * Written with postValue, so updates may come from any thread; it stays unset until the first
     * successful result that carries a button list.
     */
    val moreFunctionButtonLV: MutableLiveData<List<BottomButtonBean>> = MutableLiveData()

    private val toolBarReducer: ObservableReducer<String, StateData<String, Result<BottomToolBarBean>>> =
        CommonObservableReducer<String, Result<BottomToolBarBean>>().generateReducer()

    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()
        subscribeAction(GlobalWorkActionTypes.ACTION_TOOL_BUTTONS to toolBarReducer)
        // A failed result, or a null anywhere along data.data.buttonList, leaves the current list
        // unchanged; an empty list is still posted.
        toolBarReducer.observable.subscribe {
            if (it.isSuccess) {
                it.data?.data?.buttonList?.let { buttons -> moreFunctionButtonLV.postValue(buttons) }
            }
        }
    }
}
