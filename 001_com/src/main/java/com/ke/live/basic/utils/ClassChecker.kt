/*
 * Checks once whether a class name can be loaded by reflection and caches the answer for later
 * calls.
 */
package com.ke.live.basic.utils

import com.cydetec.ljlog.protocol.KeLog

class ClassChecker(private val className: String) {
    private var contained = false

    private var checked = false

    fun containClass(): Boolean {
        if (checked) return contained
        contained = try {
            // Class.forName also initializes the class the first time it loads it.
            Class.forName(className)
            true
        } catch (e: ClassNotFoundException) {
            KeLog.release(e)
            false
        }
        checked = true
        return contained
    }
}
