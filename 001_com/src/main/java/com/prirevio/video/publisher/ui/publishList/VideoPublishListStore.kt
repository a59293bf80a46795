/*
 * Keeps publish-list state per tag id and feeds it from two reducers that onCreate binds to action
 * ids and subscribes to. Init results go to publishInitLD and publishInitStateLD. List results are
 * routed by the state's token to that tag's cached page number, observable list and loading-state
 * LiveData. The getters create entries lazily, so a view can observe a tag before any data
 * arrives.
 */
package com.prirevio.video.publisher.ui.publishList

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.XMutableLiveData
import com.prirevio.video.publisher.action.CommonGlobalActionTypes
import com.prirevio.video.publisher.action.CommonObservableReducer
import com.prirevio.video.publisher.model.MutablePair
import com.prirevio.video.publisher.model.PublishInitBean
import com.prirevio.video.publisher.model.PublishVideoBean
import com.prirevio.video.publisher.model.net.PublishListWrapper
import com.prirevio.video.publisher.model.net.Result
import com.prirevio.video.publisher.model.net.StateData
import com.ke.flux.live.architecture.data.LoadingState
import com.ke.flux.live.architecture.data.MutableObservableList
import com.ke.flux.live.architecture.store.ObservableReducer
import com.ke.flux.live.architecture.store.RxGlobalStore

/**
 * @Title:VideoPublishListStore
 * @Package:com.prirevio.video.publisher.ui.publishList
 */

class VideoPublishListStore : RxGlobalStore() {

    /**
     * For each tag id, first is the last page number applied and second is the list shown for that
     * tag.
     */
    val publishTabListMap = mutableMapOf<String, MutablePair<Int, MutableObservableList<PublishVideoBean>>>()

    val publishTabListStateMap = mutableMapOf<String, MutableLiveData<LoadingState>>()

    val publishInitLD = XMutableLiveData<PublishInitBean>()
    val publishInitStateLD = MutableLiveData<LoadingState>()

    fun getPublishTabList(tagId: String): MutableObservableList<PublishVideoBean> = getLocalPublishTabListCache(tagId).second

    /**
     * Creates the entry on first use with page 1 and an empty list, so the result is never null
     * and repeated calls return the same pair.
     */
    fun getLocalPublishTabListCache(tagId: String): MutablePair<Int, MutableObservableList<PublishVideoBean>> {
        if (!publishTabListMap.containsKey(tagId)) {
            publishTabListMap[tagId] = MutablePair(1, MutableObservableList())
        }
        return publishTabListMap[tagId]!!
    }

    /**
     * Uses the same lazy creation as the list cache, giving each tag one LiveData that the list
     * subscriber posts to.
     */
    fun getPublishListLoadingState(tagId: String): MutableLiveData<LoadingState> {
        if (!publishTabListStateMap.containsKey(tagId)) {
            publishTabListStateMap[tagId] = XMutableLiveData()
        }
        return publishTabListStateMap[tagId]!!
    }

    private val publishListReducer: ObservableReducer<String, StateData<String, Result<PublishListWrapper>>> =
        CommonObservableReducer<String, PublishListWrapper>().generateResultReducer()

    private val publishInitReducer: ObservableReducer<String, StateData<String, Result<PublishInitBean>>> =
        CommonObservableReducer<String, PublishInitBean>().generateResultReducer()

    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()

        subscribeAction(CommonGlobalActionTypes.ACTION_PUBLISH_INIT to publishInitReducer)
        subscribeAction(CommonGlobalActionTypes.ACTION_PUBLISH_LIST to publishListReducer)

        publishInitReducer.observable.subscribe { state: StateData<String, Result<PublishInitBean>> ->
            state.dispatcherResult(publishInitLD, publishInitStateLD)
        }

        publishListReducer.observable.subscribe { state ->
            val itemId = state.token ?: return@subscribe

            if (state.isSuccess) {
                val list = state.data?.data?.list
                if (list != null) {
                    val mutablePair = getLocalPublishTabListCache(itemId)
                    mutablePair.first = state.pageNum
                    // The flag is true only for page 1, e.g. pageNum 1 passes true and pageNum 3
                    // passes false.
                    mutablePair.second.setData(state.pageNum == 1, list)
                }
            }

            // This is posted on every emission, including failures and null lists, so observers
            // also see loading and error states.
            getPublishListLoadingState(itemId).postValue(LoadingState.fromAsync(state.actionAsync, state.data?.data?.list, state.metadata))
        }
    }

    /**
     * With the maps emptied, the next get builds a fresh pair and LiveData, and objects handed out
     * earlier stop being updated.
     */
    fun cleanCurrCacheDataForBeikehao() {
        publishTabListMap.clear()
        publishTabListStateMap.clear()
    }
}
