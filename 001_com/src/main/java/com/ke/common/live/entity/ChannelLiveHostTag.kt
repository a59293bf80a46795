/*
 * Host tag data made of text, a level type and three color strings, all nullable.
 */
package com.ke.common.live.entity

class ChannelLiveHostTag(
    val text: String?,
    val levelType: Int?,
    val color: String?,
    val colorLight: String?,
    val colorDark: String?
)
