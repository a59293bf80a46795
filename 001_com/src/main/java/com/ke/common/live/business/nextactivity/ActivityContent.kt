/*
 * Serializable title and subtitle pair, each defaulting to an empty string.
 */
package com.ke.common.live.business.nextactivity

import java.io.Serializable

data class ActivityContent(
    val subTitle: String = "",
    val title: String = ""
) : Serializable
