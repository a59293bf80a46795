/*
 * Serializable duration bounds, defaulting to a 300 minimum and 600 maximum.
 */
package com.ke.common.live.business.certification

import java.io.Serializable

data class TryLiveTaskConfig(
    val minDuration: Int = 300,
    val maxDuration: Int = 600,
) : Serializable
