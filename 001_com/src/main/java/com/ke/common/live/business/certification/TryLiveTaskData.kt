/*
 * Serializable bundle of nullable task list, timing bounds and progress fields; only
 * taskLiveRuleUrl can be reassigned after construction.
 */
package com.ke.common.live.business.certification

import java.io.Serializable

data class TryLiveTaskData(
    val tryLiveTaskList: List<TryLiveTask>?,
    val tryLiveTaskTimeConfig: TryLiveTaskConfig?,
    val progressType: Int,
    val taskType: Int?,
    var taskLiveRuleUrl: String?
) : Serializable
