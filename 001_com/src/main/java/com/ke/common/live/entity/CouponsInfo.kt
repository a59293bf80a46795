/*
 * A coupon a viewer has claimed in a live room: the ticket, its amount text and whether it was
 * granted.
 */
package com.ke.common.live.entity

import java.io.Serializable

data class CouponsInfo(
    val ticketId: String? = null,
    val amount: String? = null,
    val success: Boolean = false
) : Serializable
