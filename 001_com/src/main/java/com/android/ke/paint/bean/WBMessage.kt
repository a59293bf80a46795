/*
 * One whiteboard command (a stroke, an erase, a page turn ...): its id, type and body as the board
 * sent it, who sent it and when.
 */
package com.android.ke.paint.bean

data class WBMessage(
    val cmdId: String? = null,
    val cmdType: String? = null,
    val content: String? = null,
    val userId: String? = null,
    val timeStamp: Long = 0
)
