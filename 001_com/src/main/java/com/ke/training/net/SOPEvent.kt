package com.ke.training.net

/**
 * One step of the SOP that the trainee went through ({path}/vr/v2/sop_event): the step's type and id, and when
 * it happened (ms).
 */
data class SOPEvent(val type: String?, val stepId: String?, val time: Long = System.currentTimeMillis())
