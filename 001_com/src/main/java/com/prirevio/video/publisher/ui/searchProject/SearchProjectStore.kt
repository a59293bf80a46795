/*
 * Holds the results of the project-related searches. onCreate must run before any results can
 * arrive: it registers reducers for three action types and subscribes to their output. A list
 * result replaces searchProjectObservableList wholesale, while a single-bean result replaces it
 * with one item. Each bean's type is taken from the response token. Both paths then report their
 * state into searchProjectLoadingLD.
 */
package com.prirevio.video.publisher.ui.searchProject

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.prirevio.video.publisher.action.CommonGlobalActionTypes
import com.prirevio.video.publisher.action.CommonObservableReducer
import com.prirevio.video.publisher.model.ProjectInfoBean
import com.prirevio.video.publisher.model.net.Result
import com.prirevio.video.publisher.model.net.StateData
import com.ke.flux.live.architecture.data.LoadingState
import com.ke.flux.live.architecture.data.MutableObservableList
import com.ke.flux.live.architecture.store.RxGlobalStore
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class SearchProjectStore : RxGlobalStore() {

    /**
     * Changed only inside the subscriptions below, either by reset or by clear followed by add.
     */
    val searchProjectObservableList = MutableObservableList<ProjectInfoBean>()

    /**
     * Receives every result's state through dispatcherResultState, whether the result succeeded or
     * failed.
     */
    val searchProjectLoadingLD = MutableLiveData<LoadingState>()

    /**
     * Two reducers are needed because the payloads differ: a nullable list here and a single
     * nullable bean below.
     */
    private val commonDataReducer =
        CommonObservableReducer<Any, List<ProjectInfoBean>?>().generateResultReducer()

    private val searchHouseReducer =
        CommonObservableReducer<Any, ProjectInfoBean?>().generateResultReducer()

    @SuppressLint("CheckResult")
    override fun onCreate() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                1808,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreate()
        // Action types of the related searches
        subscribeAction(CommonGlobalActionTypes.ACTION_SEARCH_RELATE_RESBLOCK to commonDataReducer)
        // These two action types share commonDataReducer, so their results update the same list
        // the same way and differ only by token.
        subscribeAction(CommonGlobalActionTypes.ACTION_SEARCH_RELATE_PROJECT to commonDataReducer)
        subscribeAction(CommonGlobalActionTypes.ACTION_SEARCH_RELATE_HOUSE to searchHouseReducer)
        // The returned subscription is not kept, which is why CheckResult is suppressed; it is
        // never disposed in this class.
        commonDataReducer.observable.subscribe {
            if (PatchProxy.proxy(
                    arrayOf(this, it),
                    null,
                    SearchProjectStore.changeQuickRedirect,
                    true,
                    1809,
                    arrayOf(
                        SearchProjectStore::class.java,
                        StateData::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return@subscribe
            }
            // On failure or null data the list is left unchanged and only the loading state is
            // updated.
            if (it.isSuccess) {
                it.data?.data?.apply {
                    for (bean in this) {
                        // Token parsing example: "3" gives type 3, a null token gives 0, and a
                        // token that is not a decimal integer makes toInt throw inside this
                        // subscriber.
                        bean.type = it.token?.toInt() ?: 0

                    }
                    // reset replaces the whole contents, so an empty result list clears the
                    // earlier results.
                    searchProjectObservableList.reset(this)
                }
            }
            // Runs after the list update and also on failure, so every response ends with a state
            // push.
            it.dispatcherResultState(searchProjectLoadingLD)
        }
        searchHouseReducer.observable.subscribe {
            if (PatchProxy.proxy(
                    arrayOf(this, it),
                    null,
                    SearchProjectStore.changeQuickRedirect,
                    true,
                    1810,
                    arrayOf(
                        SearchProjectStore::class.java,
                        StateData::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return@subscribe
            }
            if (it.isSuccess) {
                it.data?.data?.apply {
                    // The default here is 1 rather than 0, so a single bean with a null token gets
                    // type 1.
                    this.type = it.token?.toInt() ?: 1
                    // These are two separate mutations: the list is emptied, then holds only this
                    // bean.
                    searchProjectObservableList.clear()
                    searchProjectObservableList.add(this)
                }
            }
            it.dispatcherResultState(searchProjectLoadingLD)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
