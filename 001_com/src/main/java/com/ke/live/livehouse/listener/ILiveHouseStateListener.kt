/*
 * State callbacks for the live house view, covering project info and map visibility, panel
 * expansion, user count, errors, paint and main control, video playback and tab changes. Several
 * names are overloaded with extra arguments. The overloads are separate methods, so an implementer
 * must handle each one it expects to receive.
 */
package com.ke.live.livehouse.listener

import android.widget.FrameLayout
import com.baidu.mapapi.map.MapView
import com.ke.live.livehouse.LiveHouseControl

/**
 * 视频看房状态监听
 */
interface ILiveHouseStateListener {

    fun onProjectInfoVisible(isVisible: Boolean)
    fun onProjectInfoVisible(isVisible: Boolean, hyperlinkLayout: FrameLayout?)

    fun onLiveHouseInfo(liveHouseInfo: LiveHouseControl.LiveHouseInfo?)

    fun onMapPrompterStateChange(isExpand: Boolean)

    fun onHouseTypeStateChange(isExpand: Boolean)

    fun onMapVisible(isVisible: Boolean, mapView: MapView?)

    fun onUserCountsChange(userCounts: Int)

    fun onStateError(errorCode: Int, errorMsg: String)

    fun onPaintStateChange(isOpen: Boolean)

    fun onPaintStateChange(selectState: Boolean, operatorId: String?)

    fun onMainControlChange(selectState: Boolean, operatorId: String?)

    fun onMainControlChange(selectState: Boolean, operatorId: String?, description: String?)

    fun onLocalVideoPlayingStateChange(isPlaying: Boolean)

    /**
     * Remote and local nav tab changes come through separate callbacks with the same arguments.
     */
    fun onRemoteNavTabChange(navTypeId: String?, navTypeName: String?)

    fun onLocalNavTabChange(navTypeId: String?, navTypeName: String?)

    fun onLocalSubTabChange(componentType: Int, subBizType: Int, subTabName: String?)

    fun onLocalHouseTypeTabChange(channel: Int, frameId: Long)


}
