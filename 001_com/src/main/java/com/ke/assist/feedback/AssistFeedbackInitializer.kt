package com.ke.assist.feedback

import android.content.Context

/**
 * The assist feedback module's process-wide setup: the application context its toasts and
 * services use. The router interceptor initializes it before it opens the feedback screen.
 */
class AssistFeedbackInitializer private constructor() {

    var mContext: Context? = null
        private set

    fun init(context: Context) {
        mContext = context.applicationContext
    }

    companion object {
        private val INSTANCE = AssistFeedbackInitializer()

        @JvmStatic
        fun inst(): AssistFeedbackInitializer = INSTANCE
    }
}
