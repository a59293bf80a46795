/*
 * A slice (segment) of a live recording: where it starts (timePoint, in seconds), what it is about,
 * and whether it is the one selected.
 */
package com.ke.common.live.entity

import java.io.Serializable

data class Segment(
    val timePoint: Long = 0L,
    val content: String? = null,
    var selectState: Boolean? = false
) : Serializable
