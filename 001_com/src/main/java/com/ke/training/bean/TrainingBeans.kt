/*
 * What the training session calls of TrainingRoomApi answer: the session that starts ({path}/vr/v2/start),
 * its evaluation at the end, the opening words, the surroundings, the house frame and detail, and the
 * phone request.
 */
package com.ke.training.bean

/** The started session: its id, the scene to open and the opening audio. */
data class TrainingConfig(
    val trainId: String? = null,
    val vrUrl: String? = null,
    val openWordAudio: String? = null
)

/** The end of a session: its evaluation text. */
data class TrainingResult(val trainId: String? = null, val eval: String? = null)

data class CustomerInfo(val name: String? = null, val avatar: String? = null, val desc: String? = null)

data class OpeningPanelBean(val title: String? = null, val list: MutableList<GuideRoomPanelItemBean>? = null)

data class OpeningRoomData(
    val title: String? = null,
    val customer: CustomerInfo? = null,
    val panel: OpeningPanelBean? = null
)

data class Coordinate(val latitude: Double = 0.0, val longitude: Double = 0.0)

/** The surroundings of the community: its place and the POI kinds that can be listed. */
data class SurroundRoomData(
    val resblockName: String? = null,
    val coordinate: Coordinate? = null,
    val categories: List<NearbyCategory>? = null
)

data class NearbyCategory(val type: String? = null, val name: String? = null)

data class HouseFrameBean(val houseCode: String? = null, val frameUrl: String? = null, val list: MutableList<GuideRoomPanelItemBean>? = null)

data class HouseDetail(val houseCode: String? = null, val list: List<HouseInfoItem>? = null) {
    data class HouseInfoItem(val name: String? = null, val value: String? = null)
}

/** The answer to a phone request: whether a number was given, the number and a message. */
data class RequestPhoneResultBean(val success: Boolean = false, val phone: String? = null, val msg: String? = null)
