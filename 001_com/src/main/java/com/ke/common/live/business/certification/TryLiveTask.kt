/*
 * Serializable value describing one trial-live task; taskType defaults to 0 and taskTime to 30.
 */
package com.ke.common.live.business.certification

import java.io.Serializable

data class TryLiveTask(
    val taskType: Int = 0,
    val taskDesc: String?,
    val command: String?,
    val taskTime: Int = 30,
) : Serializable
