/*
 * Empty implementation of ILiveHouseStateListener: every callback, including each overload, does
 * nothing, so a subclass overrides only what it needs.
 */
package com.ke.live.livehouse.listener.impl

import android.widget.FrameLayout
import com.baidu.mapapi.map.MapView
import com.ke.live.livehouse.LiveHouseControl
import com.ke.live.livehouse.listener.ILiveHouseStateListener

/**
 * The class is abstract with no abstract members, so it is used through a subclass or an anonymous
 * object expression.
 */
abstract class LiveHouseStateListener : ILiveHouseStateListener {

    override fun onProjectInfoVisible(isVisible: Boolean) {

    }

    /**
     * Overriding the one-argument onProjectInfoVisible does not cover this overload. Each has its
     * own empty body, so a call to the overload that was not overridden still does nothing.
     */
    override fun onProjectInfoVisible(isVisible: Boolean, hyperlinkLayout: FrameLayout?) {

    }

    override fun onLiveHouseInfo(liveHouseInfo: LiveHouseControl.LiveHouseInfo?) {

    }

    override fun onMapPrompterStateChange(isExpand: Boolean) {

    }

    override fun onHouseTypeStateChange(isExpand: Boolean) {

    }

    override fun onMapVisible(isVisible: Boolean, mapView: MapView?) {

    }

    override fun onUserCountsChange(userCounts: Int) {

    }

    override fun onStateError(errorCode: Int, errorMsg: String) {

    }

    override fun onPaintStateChange(isOpen: Boolean) {

    }

    /**
     * The same holds for paint state and main control: each overload needs its own override.
     */
    override fun onPaintStateChange(selectState: Boolean, operatorId: String?) {

    }

    override fun onMainControlChange(selectState: Boolean, operatorId: String?) {

    }

    override fun onMainControlChange(selectState: Boolean, operatorId: String?, description: String?) {

    }

    override fun onLocalVideoPlayingStateChange(isPlaying: Boolean) {

    }

    override fun onRemoteNavTabChange(navTypeId: String?, navTypeName: String?) {

    }

    override fun onLocalNavTabChange(navTypeId: String?, navTypeName: String?) {

    }

    override fun onLocalSubTabChange(componentType: Int, subBizType: Int, subTabName: String?) {

    }

    override fun onLocalHouseTypeTabChange(channel: Int, frameId: Long) {

    }
}
