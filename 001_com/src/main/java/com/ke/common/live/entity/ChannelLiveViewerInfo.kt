/*
 * Viewer count paired with its unit string, either of which may be null.
 */
package com.ke.common.live.entity

class ChannelLiveViewerInfo(
    val viewerNum: Int?,
    val viewerUnit: String?
) {}
