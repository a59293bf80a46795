/*
 * What the guide room's panels load from GuideRoomApi: the comment questions, the community guide,
 * the house frame, the indoor photos, the invitation, the questions and answers, the opening panel,
 * the surroundings and the phone request.
 */
package com.cydetec.guideroom.bean

data class GuideRoomCommentBean(val title: String? = null)

data class GuideRoomCommunityBean(val title: String? = null)

data class GuideRoomFrameBean(val title: String? = null)

data class GuideRoomIndoorPhotoBean(val title: String? = null)

data class GuideRoomInvitationBean(val title: String? = null)

data class GuideRoomQuestionAndAnswerBean(val title: String? = null)

data class CustomerInfo(val name: String? = null)

data class OpeningPanelBean(val title: String? = null)

data class OpeningRoomData(val title: String? = null)

data class Coordinate(val latitude: Double = 0.0, val longitude: Double = 0.0)

data class SurroundRoomData(val coordinate: Coordinate? = null, val categories: List<NearbyCategory>? = null)

data class NearbyCategory(val type: String? = null, val name: String? = null)

data class RequestPhoneResultBean(val success: Boolean = false, val msg: String? = null)
