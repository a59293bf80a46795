/*
 * Process-wide singleton for the audience side's live-room state, with its fields and methods
 * exposed to Java as statics. visibleAnchorGroupBtn and getAnchorPendantBean both derive their
 * answers from exhibition, so they only report real values once it has been set.
 */
package com.ke.common.live

import com.ke.common.live.entity.Exhibition
import com.ke.common.live.entity.LiveHostInfo
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * 观众端直播间过程中的状态
 */
object AudienceStateManager {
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
     * 直播间Id
     */
    @JvmField
    var roomId: String? = null

    /**
     * 是否拦截首次播放视频的loading
     */
    @JvmField
    var interceptDelayLoading: Boolean = false

    /**
     * 本次直播间是否发送过弹幕
     */
    @JvmField
    var hasSendBarrage: Boolean = false

    /**
     * 是否是精品课直播间
     */
    @JvmField
    var isMacroLive: Boolean = false

    @JvmField
    var isLiveInfoPart2Success: Boolean = false

    @JvmField
    var muteState: Int = 0

    /**
     * 进入直播间的时候判断是否已经弹过提醒
     */
    @JvmField
    var hasShowRemindToast = false

    /**
     * 是否显示入粉按钮
     */
    @JvmStatic
    fun visibleAnchorGroupBtn(): Boolean {
        // Only an anchorGroupSwitch of exactly 1 shows the button; a null exhibition or any other
        // value gives false.
        return exhibition?.anchorGroupSwitch == 1
    }

    @JvmStatic
    fun getAnchorPendantBean(): Exhibition.AnchorPendant? {
        // Returns null until exhibition is set.
        return exhibition?.anchorPendant
    }

    /**
     * Clears every field except hasShowRemindToast, which keeps its value across resets.
     */
    @JvmStatic
    fun reset() {
        anchorId = null
        roomId = null
        liveInfo = null
        exhibition = null
        interceptDelayLoading = false
        hasSendBarrage = false
        isMacroLive = false
        isLiveInfoPart2Success = false
        muteState = 0
    }
}
