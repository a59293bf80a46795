/*
 * The houses (entities) a live room shows, with the room's on-demand process list when it was asked for.
 */
package com.ke.common.live.entity

import java.io.Serializable

data class EntityDetail(
    val roomId: String? = null,
    val entityList: List<SimpleHouseInfo>? = null,
    val processList: List<String>? = null
) : Serializable
