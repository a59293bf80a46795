/*
 * One housing demand a user left: contact number, when it was left, budget, wanted district and
 * number of bedrooms (empty fields are shown as not given).
 */
package com.ke.common.live.entity

import java.io.Serializable

data class UserHousingDemandEntity(
    val mobile: String? = null,
    val time: String? = null,
    val budget: String? = null,
    val district: String? = null,
    val bedrooms: String? = null
) : Serializable
