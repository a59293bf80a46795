/*
 * Sends the live rooms' fixed click and view events (known by their event id) through DigUtil,
 * that is through the host's dig upload callback.
 */
package com.ke.common.live.dig

object DigService {
    const val EVENT_CLICK = "AppClick"
    const val EVENT_VIEW = "AppElementExpo"

    @JvmStatic
    fun digClickEvent(evt: Int) {
        DigUtil.dig(evt.toString(), EVENT_CLICK, null, null, null)
    }

    @JvmStatic
    fun digViewEvent(evt: Int) {
        DigUtil.dig(evt.toString(), EVENT_VIEW, null, null, null)
    }
}
