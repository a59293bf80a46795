/*
 * Hears a tap on the button of a MineMessage.
 */
package com.ke.live.compose.model

interface MineClickCallback {
    fun onMineClick(message: MineMessage)
}
