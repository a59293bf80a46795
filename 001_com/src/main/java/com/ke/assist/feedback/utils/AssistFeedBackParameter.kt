/*
 * Process-wide session settings for the feedback flow, plus a weakly held host activity that this
 * object never keeps alive.
 */
package com.ke.assist.feedback.utils

import com.ke.assist.feedback.AssistFeedbackActivity
import java.lang.ref.WeakReference

object AssistFeedBackParameter  {

    var roomId: String = ""
    var cydetecToken: String? = null
    var userId: String = ""
    var isDebug = false
    var isAssisting: Boolean = false

    var hostActivityReference: WeakReference<AssistFeedbackActivity>? = null

    /**
     * Returns null before a reference is set or after the activity is collected.
     */
    val hostActivity: AssistFeedbackActivity?
        get() {
            return hostActivityReference?.get()
        }

}
