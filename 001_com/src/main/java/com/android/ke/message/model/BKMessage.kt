/*
 * One board message sent through the room's message channel: the board's sync data (a JSON string
 * as the board hands it over) and who sent it, when it came in.
 */
package com.android.ke.message.model

data class BKMessage(
    val data: String?,
    val sender: String? = null
)
