/*
 * The guide room's tracking events: its monitoring records (custom trackers: which step or request,
 * its outcome, the room) and the clicks on the feedback question's answers. They go to the company
 * log as typed entries, with the fields as JSON.
 */
package com.cydetec.guideroom.utils

import com.cydetec.ljlog.protocol.KeLog
import com.google.gson.Gson

object DigUploadHelper {
    private const val TYPE_DIG = 1
    private const val LEVEL_INFO = 1
    private val gson = Gson()

    @JvmStatic
    fun uploadCustomTracker(map: Map<String, Any?>) {
        KeLog.release(TYPE_DIG, LEVEL_INFO, "guide_room_custom_tracker", gson.toJson(map))
    }

    @JvmStatic
    fun uploadFeedButtonClick(answer: String?, questionId: String) {
        KeLog.release(TYPE_DIG, LEVEL_INFO, "guide_room_feedback_click",
                gson.toJson(mapOf("answer" to answer, "question_id" to questionId)))
    }
}
