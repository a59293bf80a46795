/*
 * Told which resolution the anchor picked in AnchorSwitchResolutionDialog.
 */
package com.ke.common.live.trace.anchor

interface SwitchCallback {
    fun switchSuper()
    fun switchHigh()
    fun switchStandard()
}
