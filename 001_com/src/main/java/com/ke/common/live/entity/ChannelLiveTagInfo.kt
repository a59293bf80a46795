/*
 * One tag's description and type, with its background, border and text color strings, all
 * nullable.
 */
package com.ke.common.live.entity

class ChannelLiveTagInfo(
    val bgColor: String?,
    val borderColor: String?,
    val color: String?,
    val desc: String?,
    val type: String?
) {}
