/*
 * A house card of a live room's recording: the house explained (cover, name, price, entity and
 * community ids, link), where its explanation starts in the recording and how long it runs, whether
 * it is a house (type 1) and the recorded pieces (vodList) it is cut into.
 */
package com.ke.common.live.entity

import com.ke.common.live.business.vod.SpeakTool
import java.io.Serializable

data class VodHouseCard(
    val type: Int = 0,
    val entityId: String? = null,
    val resblockId: String? = null,
    val name: String? = null,
    val subTitle: String? = null,
    val priceText: String? = null,
    val expoundCover: String? = null,
    val detailUrl: String? = null,
    val relativeTime: Long = 0L,
    val duration: Long = 0L,
    val speakTool: SpeakTool? = null,
    val vodList: List<Vod>? = null
) : Serializable {
    data class Vod(
        val vodTag: String? = null,
        val vodRelativeTime: Long = 0L,
        val vodDuration: Long = 0L
    ) : Serializable
}
