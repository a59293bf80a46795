/*
 * Serializable tag holding a background color, a text color and a description, all defaulting to
 * empty strings.
 */
package com.ke.common.live.entity

import java.io.Serializable

data class ColorTag(
    val bgColor: String = "",
    val color: String = "",
    val desc: String = ""
) : Serializable {}
