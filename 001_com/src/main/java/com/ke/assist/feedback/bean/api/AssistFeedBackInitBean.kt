/*
 * Holds the nullable fields returned by the feedback init request, all carried as plain strings.
 */
package com.ke.assist.feedback.bean.api

class AssistFeedBackInitBean(
        val appKey: String?,
        val userId: String?,
        val token: String?,
        val userRole: String?,
        val invokeTime: String?,
        val countdownTime: String?,
        val callTime: String?,
        val liveState: String?
) {
}
