/*
 * Groups an item's top tag, host tag and list of further tags, each of which may be null.
 */
package com.ke.common.live.entity

class ChannelLiveTags(
    val topTag: ChannelLiveTopTag?,
    val hostTag: ChannelLiveHostTag?,
    val tagList: List<ChannelLiveTagInfo>?
) {}
