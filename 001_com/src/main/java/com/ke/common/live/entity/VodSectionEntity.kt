/*
 * Holds what one row of a recorded-video section list shows, filled from a VodHouseCard by
 * coverToBean. That method copies the card's display fields and turns each entry of the card's
 * vodList into a VodChildSction child. The speakTool and detailUrl are then taken over by
 * reference. Fields that coverToBean does not set, such as relativeEndTime and isPlaying, keep
 * their values.
 */
package com.ke.common.live.entity

import com.ke.common.live.business.vod.SpeakTool
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class VodSectionEntity {
    var title: String? = null

    var subTitle: String? = null

    var cover: String? = null

    var prize: String? = null

    var relativeTime = 0L

    var relativeEndTime = 0L

    var isHouseVod = false

    var childVodSection: MutableList<VodChildSction>? = null

    var speakTool: SpeakTool? = null

    var duration = 0L

    var isPlaying = false

    var entityId: String? = null

    var detailUrl: String? = null

    var resblockId: String? = null

    var serialNumber = 0//列表展示顺序

    /**
     * Copies the card into this entity and records position as serialNumber, which sets where the
     * row is shown in the list.
     */
    fun coverToBean(houseCard: VodHouseCard, position: Int) {
        // When PatchProxy reports the call as supported, the body is skipped and no field changes.
        if (PatchProxy.proxy(
                arrayOf<Any>(
                    houseCard,
                    Integer.valueOf(position)
                ), this, changeQuickRedirect, false, 10197, arrayOf<Class<*>>(
                    VodHouseCard::class.java, Integer.TYPE
                ), Void.TYPE
            ).isSupported
        ) return
        serialNumber = position
        cover = houseCard.expoundCover
        title = houseCard.name
        subTitle = houseCard.subTitle
        prize = houseCard.priceText
        relativeTime = houseCard.relativeTime
        duration = houseCard.duration
        // Only a card type of exactly 1 sets the flag; every other value clears it.
        isHouseVod = houseCard.type == 1
        // An existing list is kept rather than replaced, so a second call appends this card's
        // children after those already present.
        if (childVodSection == null) {
            childVodSection = ArrayList()
        }
        entityId = houseCard.entityId
        resblockId = houseCard.resblockId
        val vodList: Iterable<VodHouseCard.Vod>? = houseCard.vodList
        // A null vodList adds no children, but childVodSection is still non-null after the call.
        if (vodList != null) {
            for (vod in vodList) {
                val section = VodChildSction()
                section.title = vod.vodTag
                section.vodDuration = vod.vodDuration
                section.vodRelativeTime = vod.vodRelativeTime
                childVodSection?.add(section)
            }
        }
        speakTool = houseCard.speakTool
        detailUrl = houseCard.detailUrl
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
