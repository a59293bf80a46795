/*
 * Binds callbacks to two sub data provider ids of ProcessDataProvider, with each register paired
 * with an unregister for the same id, and keeps a mutable isMinimizing flag alongside them.
 */
package com.ke.training.utils

import com.prirevio.process.provider.ProcessDataProvider
import com.prirevio.process.utils.MessageUtils

object BGuideRoomMiniUtil {

    fun registerImClickDataProvider(callback: () -> Unit) {
        // Each request runs the callback first, then answers with a message filled for the same id
        // and true.
        ProcessDataProvider.registerSubDataProvider(601) {
            callback.invoke()
            return@registerSubDataProvider MessageUtils.fillMsg(601, true)
        }
    }

    fun unRegisterImClickDataProvider() {
        ProcessDataProvider.unregisterSubDataProvider(601)
    }

    fun registerMainProcessDataProvider(callback: () -> Unit) {
        ProcessDataProvider.registerSubDataProvider(600) {
            callback.invoke()
            return@registerSubDataProvider MessageUtils.fillMsg(600, true)
        }
    }

    fun unRegisterMainProcessDataProvider() {
        ProcessDataProvider.unregisterSubDataProvider(600)
    }

    var isMinimizing = false
}
