/*
 * One page of a live channel list: the rooms, whether more pages follow, and the last anchor of
 * this page (handed back to ask for the next page).
 */
package com.ke.common.live.entity

import java.io.Serializable

data class MoreLivesEntity(
    val list: List<ChannelLiveItemBean>? = null,
    val hasMore: Boolean = false,
    val lastAnchorUcId: String? = null
) : Serializable
