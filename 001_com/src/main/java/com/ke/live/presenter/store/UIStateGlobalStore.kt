/*
 * Holds the UI state shared across the live room as LiveData streams plus a few plain fields, and
 * clears them when the store is released.
 */
package com.ke.live.presenter.store

import androidx.lifecycle.MutableLiveData
import com.baidu.mapapi.map.BaiduMap
import com.ke.live.presenter.bean.custom.SwitchHouseTypeEvent
import com.ke.live.presenter.bean.state.ControlPermissionEvent
import com.ke.live.presenter.bean.state.PaintBrushEvent

class UIStateGlobalStore : BaseGlobalStore() {
    //请求笔刷
    val paintBrushLD: MutableLiveData<PaintBrushEvent> = MutableLiveData()

    //获取主讲控制权的结果
    val mainControlLD: MutableLiveData<ControlPermissionEvent> = MutableLiveData()
    val switchHouseTypeLD: MutableLiveData<SwitchHouseTypeEvent> = MutableLiveData()

    //状态列表初始化通知
    val stateListInitNotify: MutableLiveData<Boolean> = MutableLiveData()

    //最近一次从远端得到的tabId
    var latestRemoteTabId: String? = null

    /**
     * This is a plain field, not LiveData, so it is reset by hand in onRelease.
     */
    var recorveryPaintBrushEvent: PaintBrushEvent? = null

    /**
     * Declared as var, so reassigning it drops the observers attached to the old instance.
     */
    var currTabIdForRemoteLV: MutableLiveData<String> = MutableLiveData()
    var autoIndexByHeartBeat: MutableLiveData<Int> = MutableLiveData()
    var beControledStateLD: MutableLiveData<Boolean> = MutableLiveData()
    var paintStateLD: MutableLiveData<Boolean> = MutableLiveData()
    val prompterStateLV: MutableLiveData<Boolean> = MutableLiveData()
    val prompterVisiable : MutableLiveData<Boolean> = MutableLiveData()
    val mapTabVisiableLV : MutableLiveData<Boolean> = MutableLiveData() // 是否展示小地图tab
    var baidumap : BaiduMap? =null
    /**
     * The base release runs first, then the LiveData is cleaned. The two plain fields are nulled
     * afterwards so that a reused store starts with no remote tab id and no pending brush event.
     */
    override fun onRelease() {
        super.onRelease()
        cleanLiveData()
        latestRemoteTabId = null
        recorveryPaintBrushEvent = null
    }
}
