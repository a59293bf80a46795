/*
 * Top tag data made of a description, text and background colors, a status string and an icon, all
 * nullable.
 */
package com.ke.common.live.entity

class ChannelLiveTopTag(
    val desc: String?,
    val color: String?,
    val bgColor: String?,
    val status: String?,
    val icon: String?
) {}
