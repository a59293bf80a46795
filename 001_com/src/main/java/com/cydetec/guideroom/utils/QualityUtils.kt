/*
 * Reads the live quality check's results for the guide room: the room may be entered once every
 * check (device, network, microphone) has finished and passed.
 */
package com.cydetec.guideroom.utils

import com.ke.live.controller.quality.LiveQualityCheckManager
import com.ke.live.controller.quality.LiveQualityResult

object QualityUtils {

    @JvmStatic
    fun checkQualitySuccess(result: LiveQualityResult?): Boolean {
        val data = result?.data ?: return false
        return result.code == LiveQualityCheckManager.CODE_PASS
                && listOf(data.device, data.net, data.micPhone).all { it != null && it.status == LiveQualityCheckManager.STATUS_PASS }
    }
}
