/*
 * Immutable, Serializable value holder for a card's texts, actions, key and two integer times.
 */
package com.ke.common.live.business.nextactivity

import com.ke.common.live.entity.Action
import com.ke.common.live.entity.DigDataBean
import java.io.Serializable

/**
 * Only actions and digData must be passed, possibly null; other fields default to empty or zero.
 */
data class NextActivityInfo(
    val actions: List<Action>?,
    val cardType: String = "",
    val delayTime: Int = 0,
    val desc: String = "",
    val digData: DigDataBean?,
    val ext: String = "",
    val key: String = "",
    val showTime: Int = 0,
    val subTitle: String = "",
    val title: String = ""
) : Serializable
