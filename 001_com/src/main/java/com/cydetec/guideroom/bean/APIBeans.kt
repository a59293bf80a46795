/*
 * The small answers of the guide room's endpoints (GuideRoomApi, SecHouseApi, PassengerOriginApi):
 * the created room, the switch-house page, the user's authority, the training start and the
 * feedback question with its two answers.
 */
package com.cydetec.guideroom.bean

class APIBeans {

    /** The room that /house/ershoufang/daikan/create or /customer/bookshow/vrShowing created. */
    data class GuideBean(val guideId: String? = null)

    /** The page that switches the room's house. */
    data class SwitchHouseUrlBean(val url: String? = null)

    /** Whether the user may open an action of the room. */
    data class UserAuthBean(val hasAuth: Boolean = false)

    /** How many times training was started. */
    data class StartTrainBean(val count: Int = 0)

    /** A feedback question shown in the room; its id goes back with the answer. */
    data class FeedQuestion(val id: Int = 0, val title: String? = null)

    /** One answer of a feedback question: the text shown, its label id and remark sent back. */
    data class AnswerBean(val desc: String? = null, val labelId: String? = null, val remark: String? = null)
}
