/*
 * Holds live-room data that must be shared across screens, fed by five action reducers whose
 * results become observable values. onCreate binds each action id to a CommonObservableReducer,
 * then subscribes to each reducer's stream. Each emission carries a StateData whose success flag,
 * token and payload decide what gets posted. Init, designer info and IM consult also post a
 * LoadingState built from the action's async state, so observers can follow progress and failures.
 * onRelease passes the host activity from DecoreateGlobalParameter to cleanLiveData after the base
 * release.
 */
package com.ke.decorate.live.store

import android.annotation.SuppressLint
import androidx.lifecycle.NMutableLiveData
import com.ke.decorate.live.architecture.data.LoadingState
import com.ke.decorate.live.architecture.store.ObservableReducer
import com.ke.decorate.live.bean.api.DecorateConsultIM
import com.ke.decorate.live.bean.api.DecorateDesignInfo
import com.ke.decorate.live.bean.api.DecorateInitBean
import com.ke.decorate.live.bean.api.DecorateLiveConfig
import com.ke.decorate.live.bean.api.DecorateLiveShareBean
import com.ke.decorate.live.presentation.arch.CommonObservableReducer
import com.ke.decorate.live.presentation.arch.action.data.StateData
import com.ke.decorate.live.presentation.store.base.BaseGlobalStore
import com.ke.decorate.live.utils.DecoreateGlobalParameter
import com.ke.live.controller.network.Result
import com.cydetec.ljlog.protocol.KeLog
import io.reactivex.functions.Consumer

/**
 * 需要退出直播间作用域的数据共享对象
 */
class WorkGlobalStore : BaseGlobalStore() {

    /**
     * 直播间init回调
     */
    var decorateLiveInitLD = NMutableLiveData<DecorateInitBean>()
        /**
         * The setter is private, so other classes observe or post through this one instance and
         * their observers stay attached to it.
         */
        private set

    /**
     * decorateLiveInitLD加载状态 :first - 是否首次加载
     */
    var decorateInitLoadingLD = NMutableLiveData<Pair<Boolean, LoadingState>>()
        /**
         * The Boolean comes from the action token; the init subscriber below shows its default
         * when the token is null.
         */
        private set


    /**
     * 直播间配置信息
     */
    var decorateLiveConfigLD = NMutableLiveData<DecorateLiveConfig>()


    /**
     * 直播间分享卡片内容
     */
    var decorateLiveShareLD = NMutableLiveData<DecorateLiveShareBean>()

    /**
     * 直播间设计师信息
     */
    var decorateDesignInfoLD = NMutableLiveData<DecorateDesignInfo>()

    /**
     * decorateDesignInfoLD加载状态:设计师信息接口
     */
    var decorateDesignInfoLoadingLD = NMutableLiveData<LoadingState>()
        private set

    /**
     * IM易订接口数据
     */
    var decorateConsultIMLD = NMutableLiveData<DecorateConsultIM>()

    /**
     * decorateConsultIMLD加载状态:IM易订接口
     */
    var decorateConsultIMLoadingLD = NMutableLiveData<LoadingState>()

    /**
     * decorateLiveInitLD Reducer
     */
    private val decorateLiveInitReducer: ObservableReducer<String, StateData<String, Result<DecorateInitBean>>> =
        CommonObservableReducer<DecorateInitBean>().generateReducer()


    /**
     * Built the same way as the init reducer, but typed to the config bean.
     */
    private val decorateLiveConfigReducer: ObservableReducer<String, StateData<String, Result<DecorateLiveConfig>>> =
        CommonObservableReducer<DecorateLiveConfig>().generateReducer()

    private val decorateLiveShareReducer: ObservableReducer<String, StateData<String, Result<DecorateLiveShareBean>>> =
        CommonObservableReducer<DecorateLiveShareBean>().generateReducer()

    private val decorateDesignInfoReducer: ObservableReducer<String, StateData<String, Result<DecorateDesignInfo>>> =
        CommonObservableReducer<DecorateDesignInfo>().generateReducer()

    private val consultIMReducer: ObservableReducer<String, StateData<String, Result<DecorateConsultIM>>> =
        CommonObservableReducer<DecorateConsultIM>().generateReducer()

    /**
     * subscribe returns a Disposable that is not kept, and this lint suppression covers that.
     */
    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()
        // Each pair binds an action id to the reducer whose observable is subscribed below, so
        // changing an id changes which action feeds that LiveData.
        subscribeAction(8193 to decorateLiveInitReducer)
        subscribeAction(8194 to decorateLiveConfigReducer)
        subscribeAction(8195 to decorateLiveShareReducer)
        subscribeAction(8196 to decorateDesignInfoReducer)
        subscribeAction(8198 to consultIMReducer)
        //decorateLiveInit Reducer订阅回调
        decorateLiveInitReducer.observable.subscribe(object : Consumer<StateData<String, Result<DecorateInitBean>>> {
            override fun accept(data: StateData<String, Result<DecorateInitBean>>) {
                if (data.isSuccess) {
                    // The token string is parsed with toBoolean, which is true only for "true" in
                    // any letter case; a null token gives false here.
                    data.data?.data?.let { initBean ->
                        initBean.isFromStopLive = data.token?.toBoolean() ?: false
                        decorateLiveInitLD.postValue(initBean)
                    }
                }
                // Unlike isFromStopLive, a null token gives true here, so an init with no token
                // counts as a first load, while token "false" gives false to both. This is posted
                // on every emission, success or failure.
                decorateInitLoadingLD.postValue((data.token?.toBoolean() ?: true) to
                        LoadingState.fromAsync(data.getActionAsync(), data.data?.data, data.metadata))
            }
        })
        //decorateLiveConfig Reducer订阅回调
        decorateLiveConfigReducer.observable.subscribe(object : Consumer<StateData<String, Result<DecorateLiveConfig>>> {
            override fun accept(data: StateData<String, Result<DecorateLiveConfig>>) {
                if (data.isSuccess) {
                    data.data?.data?.let { config ->
                        try {
                            // Parsed from the token the same way as isFromStopLive; if setting it
                            // throws, the error is logged and the config is still posted.
                            config.byLogin = data.token?.toBoolean() ?: false
                        } catch (e: Exception) {
                            KeLog.release(e)
                            e.printStackTrace()
                        }
                        decorateLiveConfigLD.postValue(config)
                    }

                }
            }
        })
        //decorateLiveShare Reducer订阅回调
        decorateLiveShareReducer.observable.subscribe(object : Consumer<StateData<String, Result<DecorateLiveShareBean>>> {
            override fun accept(data: StateData<String, Result<DecorateLiveShareBean>>) {
                // Share data has no loading state; failures and null payloads post nothing, so
                // observers keep the last value.
                if (data.isSuccess) {
                    data.data?.data?.let { shareData ->
                        decorateLiveShareLD.postValue(shareData)
                    }

                }
            }
        })
        //decorateDesignInfo Reducer订阅回调
        decorateDesignInfoReducer.observable.subscribe(object : Consumer<StateData<String, Result<DecorateDesignInfo>>> {
            override fun accept(data: StateData<String, Result<DecorateDesignInfo>>) {
                if (data.isSuccess) {
                    // Posted even when the payload is null, so a successful empty response
                    // replaces the previous designer info with null.
                    decorateDesignInfoLD.postValue(data.data?.data)
                }
                // Posted for every emission, failures included, together with the payload and
                // metadata.
                decorateDesignInfoLoadingLD.postValue(
                    LoadingState.fromAsync(data.getActionAsync(), data.data?.data, data.metadata)
                )
            }
        })
        //consultIM Reducer订阅回调
        consultIMReducer.observable.subscribe(object : Consumer<StateData<String, Result<DecorateConsultIM>>> {
            override fun accept(data: StateData<String, Result<DecorateConsultIM>>) {
                if (data.isSuccess) {
                    // As with designer info, a successful response with a null payload overwrites
                    // the previous value.
                    decorateConsultIMLD.postValue(data.data?.data)
                }
                decorateConsultIMLoadingLD.postValue(
                    LoadingState.fromAsync(data.getActionAsync(), data.data?.data, data.metadata)
                )
            }
        })
    }

    override fun onRelease() {
        super.onRelease()
        // hostActivity is read at release time, so cleanLiveData receives whatever activity the
        // global parameter holds at that moment.
        cleanLiveData(DecoreateGlobalParameter.hostActivity)
    }
}
