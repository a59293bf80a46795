/*
 * Turns the reducer's results for action key 1000 into a tab list and a loading state. A list is
 * published only when it succeeds, the live house is open, and the result's metadata matches the
 * current project whenever filtering by project is on. onCreate registers the reducer and
 * subscribes, and onRelease clears the LiveData.
 */
package com.ke.live.livehouse.store

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.ke.live.architecture.store.ObservableReducer
import com.ke.live.basemodule.utils.GlobalCoreParameter
import com.ke.live.controller.network.Result
import com.ke.live.livehouse.store.base.CommonObservableReducer
import com.ke.live.presenter.action.GlobalLiveActionTypes
import com.ke.live.presenter.action.data.LoadingState
import com.ke.live.presenter.action.data.StateData
import com.ke.live.presenter.bean.state.ProjectInfoBean
import com.ke.live.presenter.bean.tab.NavTabList
import com.ke.live.presenter.store.BaseGlobalStore

class TopNavGlobalStore : BaseGlobalStore() {
    val topTabListLiveData: MutableLiveData<NavTabList> = MutableLiveData()
    val loadingTabStateLv: MutableLiveData<LoadingState> = MutableLiveData()
    private val tabReducer: ObservableReducer<ProjectInfoBean, StateData<ProjectInfoBean, Result<NavTabList>>> =
        CommonObservableReducer<ProjectInfoBean, Result<NavTabList>>().generateReducer()

    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()
        subscribeAction(GlobalLiveActionTypes.ACTION_TOP_NAV to tabReducer)
        tabReducer.observable.subscribe {
            // For example, with filtering on, a result whose metadata is for another project is
            // dropped, but it still updates the loading state below.
            if (it.isSuccess && GlobalCoreParameter.run {
                    isLiveHouseOpen() && (!isFilterDiffNavTab() || ProjectInfoBean.equilProjectInfo(
                        it.metadata
                    ))
                }) {
                it.data?.data?.let { data ->
                    topTabListLiveData.postValue(data)
                }
            }
            // Posted on every emission, including dropped or failed results.
            loadingTabStateLv.postValue(LoadingState.fromAsync(it.actionAsync, it.data?.data))
        }
    }

    override fun onRelease() {
        cleanLiveData()
    }
}
