/*
 * What the training room's SOP panels load from the backend (the sop endpoints under {path}/vr/v2, see TrainingRoomApi): a
 * panel has a title and its items (type "6": one default item shown in the panel's plain style); an item has a title and content (texts with the parts that
 * HighLightStringUtil colours), an optional tag, a picture url and an exposure id.
 */
package com.ke.training.bean

data class GuideRoomPanelItemBean(
    val title: HighLightString? = null,
    val content: HighLightString? = null,
    val tag: String? = null,
    val fbExpoId: String? = null
)

data class GuideRoomPanelQuestionAndAnswerItemBean(
    val title: String? = null,
    val content: HighLightString? = null,
    val fbExpoId: String? = null
)

/** One picture page of the community panel. */
data class GuideRoomCommunityListItemData(val title: String? = null, val url: String? = null)

/** One title of the community cheat sheet, with its lines. */
data class GuideRoomCommunityCheatSheetHostDetailItem(
    val title: String? = null,
    val list: MutableList<GuideRoomPanelItemBean>? = null
)

data class GuideRoomCommunityBean(
    val title: String? = null,
    val pictures: List<GuideRoomCommunityListItemData>? = null,
    val list: List<GuideRoomCommunityCheatSheetHostDetailItem>? = null
)

/** One picture page of the indoor photo panel. */
data class GuideRoomIndoorPhotoListItemData(val title: String? = null, val url: String? = null)

data class GuideRoomIndoorPhotoCheatSheetHostDetailItemData(
    val type: String? = null,
    val title: String? = null,
    val list: MutableList<GuideRoomPanelItemBean>? = null
)

data class GuideRoomIndoorPhotoBean(
    val title: String? = null,
    val pictures: List<GuideRoomIndoorPhotoListItemData>? = null,
    val list: List<GuideRoomIndoorPhotoCheatSheetHostDetailItemData>? = null
)

data class GuideRoomFrameCheatSheetHostDetailItem(
    val type: String? = null,
    val title: String? = null,
    val list: MutableList<GuideRoomPanelItemBean>? = null
)

data class GuideRoomFrameBean(
    val title: String? = null,
    val url: String? = null,
    val list: List<GuideRoomFrameCheatSheetHostDetailItem>? = null
)

data class GuideRoomInvitationCheatSheetHostDetailItemData(
    val title: String? = null,
    val list: MutableList<GuideRoomPanelItemBean>? = null
)

data class GuideRoomInvitationBean(
    val title: String? = null,
    val list: List<GuideRoomInvitationCheatSheetHostDetailItemData>? = null
)

data class GuideRoomQuestionAndAnswerCheatSheetHostDetailItemData(
    val type: String? = null,
    val title: String? = null,
    val list: MutableList<GuideRoomPanelQuestionAndAnswerItemBean>? = null
)

data class GuideRoomQuestionAndAnswerBean(
    val title: String? = null,
    val list: List<GuideRoomQuestionAndAnswerCheatSheetHostDetailItemData>? = null
)
