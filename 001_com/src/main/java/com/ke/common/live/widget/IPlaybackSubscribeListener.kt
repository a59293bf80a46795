/*
 * Callbacks for subscribing to a room and opening its program list by roomId.
 */
package com.ke.common.live.widget

interface IPlaybackSubscribeListener {
    /**
     * 订阅
     */
    fun subscribe(roomId: Long)

    /**
     * 打开节目列表
     */
    fun openProgramList(roomId: Long, label: String?)
}
