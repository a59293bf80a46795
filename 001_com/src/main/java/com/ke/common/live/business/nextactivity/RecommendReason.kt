/*
 * Immutable, Serializable triple of strings, each defaulting to empty, so any field may be
 * omitted.
 */
package com.ke.common.live.business.nextactivity

import java.io.Serializable

data class RecommendReason(
    val details: String = "",
    val name: String = "",
    val type: String = ""
) : Serializable
