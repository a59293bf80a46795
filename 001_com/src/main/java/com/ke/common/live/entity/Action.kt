/*
 * Serializable value with an action type, URL and button text, each defaulting to an empty string.
 */
package com.ke.common.live.entity

import java.io.Serializable

data class Action(
    val actionType: String = "",
    val actionUrl: String = "",
    val btnText: String = ""
) : Serializable
