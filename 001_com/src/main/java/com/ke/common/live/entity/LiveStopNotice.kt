/*
 * What the anchor is told before stopping a live: the notice text and whether the stop is allowed.
 */
package com.ke.common.live.entity

import java.io.Serializable

data class LiveStopNotice(
    val roomId: String? = null,
    val notice: String? = null,
    val canStop: Boolean = true
) : Serializable
