/*
 * A macro room (a house room grouping several live programs): its name and its programs.
 */
package com.ke.common.live.entity

import java.io.Serializable

data class MacroRoomDetailEntity(
    val macroRoomId: Int = 0,
    val name: String? = null,
    val programList: List<ChannelLiveItemBean>? = null
) : Serializable
