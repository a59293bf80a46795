/*
 * Process-wide mutable settings: a debug flag behind a getter and setter, plus a field Java sees
 * directly.
 */
package com.prirevio.video.publisher.utils

object BKVideoPublishGlobalParameter {
    private var isDebug: Boolean = false

    @JvmField
    var prirevioId: String = ""

    fun isDebug(): Boolean {
        return isDebug
    }

    fun setDebug(isDebug: Boolean) {
        this.isDebug = isDebug
    }

}
