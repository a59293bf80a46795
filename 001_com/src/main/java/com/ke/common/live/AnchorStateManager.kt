/*
 * Process-wide singleton holding the anchor side's state for the current live session; @JvmField
 * and @JvmStatic expose the fields and reset to Java callers as plain statics. Any code can read
 * or write these fields, and nothing here synchronizes access. reset returns every field to its
 * initial value, with isPrepareStage going back to true, so nothing from an earlier session
 * remains.
 */
package com.ke.common.live

import com.ke.common.live.entity.Exhibition
import com.ke.common.live.entity.LiveHostInfo
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

object AnchorStateManager {
    /**
     * 主播个人信息
     */
    @JvmField
    var liveInfo: LiveHostInfo? = null

    /**
     * 直播间信息
     */
    @JvmField
    var exhibition: Exhibition? = null

    /**
     * 主播Id
     */
    @JvmField
    var anchorId: String? = null

    /**
     * 本次是否处于体验模式
     */
    @JvmField
    var isTryLive: Boolean = false

    /**
     * 本次是否处于直播前准备阶段
     */
    @JvmField
    var isPrepareStage: Boolean = true

    @JvmField
    var isStartLive: Boolean = false

    @JvmField
    var isStopLive: Boolean = false

    @JvmField
    var isLiveHouseStarted: Boolean = false

    @JvmField
    var isLiveHouseSharedFile: Boolean = false

    @JvmStatic
    fun reset() {
        anchorId = null
        liveInfo = null
        exhibition = null
        isTryLive = false
        isPrepareStage = true
        isStartLive = false
        isStopLive = false
        isLiveHouseStarted = false
        isLiveHouseSharedFile = false
    }
}
