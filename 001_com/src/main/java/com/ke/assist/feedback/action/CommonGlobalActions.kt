/*
 * Builds a feedback-init request action for a room through a lazily created API service and starts
 * it with execute(), so callers get back an action whose request is already configured.
 */
package com.ke.assist.feedback.action

import com.ke.assist.feedback.bean.api.AssistFeedBackInitBean
import com.ke.assist.feedback.bean.api.AssistResult
import com.ke.assist.feedback.repository.AssistFeedbackServiceGenerator
import com.ke.assist.feedback.repository.api.AssistFeedbackApi
import com.ke.decorate.live.architecture.action.Action
import com.ke.decorate.live.architecture.action.rxAction

object CommonGlobalActions {

    /**
     * Kotlin's default lazy is synchronized, so the service generator runs at most once and every
     * later call reuses the same instance.
     */
    private val apiService: AssistFeedbackApi by lazy {
        AssistFeedbackServiceGenerator.createService(AssistFeedbackApi::class.java)
    }

    fun loadAssistFeedbackInit(roomId: String, cydetecToken: String?, dispatcher: ((Action<*, *>) -> Unit)? = null): Action<*, *> {
        return rxAction<Any, AssistResult<AssistFeedBackInitBean>> {
            type = 0x3001
            // The token is passed through as given, including when it is null.
            single = apiService.getAssistFeedbackInit(roomId, cydetecToken)
            dispatcher?.let { setDispatcher(it) }
        }.execute()
    }
}
