/*
 * Turns three asynchronous results into LiveData for observers: init parameters, current
 * whiteboard state and paged replay history. onCreate registers one reducer per action key and
 * subscribes to each stream, posting data and a LoadingState per emission. Replay pages build up
 * in a private list until the last one arrives. onRelease empties that list and nulls every
 * LiveData.
 */
package com.android.ke.paint.store

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.android.ke.paint.arch.CommonObservableReducer
import com.android.ke.paint.bean.WBMessage
import com.android.ke.paint.bean.WBReplayMessage
import com.android.ke.paint.bean.WBReplayMessageWrapper
import com.android.ke.paint.bean.api.WriteBoardInitParam
import com.android.ke.paint.bean.api.WriteBoardState
import com.ke.decorate.live.architecture.data.LoadingState
import com.ke.decorate.live.architecture.store.RxCommonStore
import com.cydetec.ljlog.protocol.KeLog

class WBDataStore : RxCommonStore() {

    /**
     * Collects replay pages across emissions and is posted as a whole only once the last page
     * lands.
     */
    private var wbReplayList: MutableList<WBReplayMessage> = mutableListOf()

    val wbInitParamLD = MutableLiveData<Pair<LoadingState, WriteBoardInitParam?>>()

    // 第一处为动作的时间戳，第二处为白板状态指令的列表，第三处为最近生成cmdList里出现的cmdId的那条命令，可能为null
    val wbStateLD = MutableLiveData<Triple<Long, List<WBMessage>?, List<WBMessage>?>>()

    val wbStateLoadingLD = MutableLiveData<LoadingState?>()

    // 回放历史的全部页加载完成后才回调一次全部数据
    val wbReplayListLD = MutableLiveData<List<WBReplayMessage>>()

    val wbReplayLoadingLD = MutableLiveData<LoadingState?>()

    private val initParamReducer = CommonObservableReducer<WriteBoardInitParam>().generateReducer()

    private val wbStateReducer = CommonObservableReducer<WriteBoardState>().generateReducer()

    private val wbPlayHistoryReducer = CommonObservableReducer<WBReplayMessageWrapper>().generateReducer()

    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()
        // 注册reducer
        subscribeAction(16385 to initParamReducer)
        subscribeAction(16386 to wbStateReducer)
        subscribeAction(16387 to wbPlayHistoryReducer)
        // 1.初始化参数
        initParamReducer.observable.subscribe({ stateData ->
            wbInitParamLD.postValue(LoadingState.fromAsync(stateData.actionAsync, stateData.data?.data, stateData.metadata) to stateData.data?.data)
        })
        // 2.获取白板状态
        wbStateReducer.observable.subscribe({ stateData ->
            if (stateData.isSuccess) {//返回白板状态
                // State is posted only on success with a non-null payload, so a failure keeps the
                // previous state while the loading LiveData still updates.
                stateData.data?.data?.let { success ->
                    wbStateLD.postValue(Triple(success.msgTs, success.cmdList, success.recentCmdList))
                }
            }
            wbStateLoadingLD.postValue(LoadingState.fromAsync(stateData.actionAsync, stateData.data?.data, stateData.metadata))
        })
        // 3.获取历史回放的数据
        wbPlayHistoryReducer.observable.subscribe({ stateData ->
            try {
                if (stateData.isSuccess) {//第一页时清空已有数据，最后一页时回调全部数据
                    // Example: page 1 with hasNextPage 1 clears the list and adds its items, then
                    // page 2 with hasNextPage 0 appends and posts the full list.
                    stateData.data?.data?.let { success ->
                        if (stateData.pageNum == 1) wbReplayList.clear()
                        wbReplayList.addAll(success.replayList)
                        if (success.hasNextPage == 0) wbReplayListLD.postValue(wbReplayList.toList())
                    }
                }
                // The hasNextPage flag goes in as the third argument, where the other streams pass
                // metadata.
                wbReplayLoadingLD.postValue(LoadingState.fromAsync(stateData.actionAsync, stateData.data?.data, stateData.data?.data?.hasNextPage))
            } catch (e: Exception) {
                // Exceptions in the handler are logged and swallowed so they do not escape the
                // subscriber.
                KeLog.release(e)
                e.printStackTrace()
            }
        })
    }

    override fun onRelease() {
        super.onRelease()
        wbReplayList.clear()
        // Using value rather than postValue means this must run on the main thread.
        wbInitParamLD.value = null
        wbStateLoadingLD.value = null
        wbStateLD.value = null
        wbReplayListLD.value = null
        wbReplayLoadingLD.value = null
    }
}
