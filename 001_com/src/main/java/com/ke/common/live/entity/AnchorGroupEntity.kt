/*
 * The anchors of a macro room (a house room several anchors broadcast from), with whether the
 * viewer follows each.
 */
package com.ke.common.live.entity

import java.io.Serializable

data class AnchorGroupEntity(val list: List<Anchor>? = null) : Serializable {
    data class Anchor(
        val anchorUcid: String? = null,
        val name: String? = null,
        val avatar: String? = null,
        val isFollow: Int = 0
    ) : Serializable
}
