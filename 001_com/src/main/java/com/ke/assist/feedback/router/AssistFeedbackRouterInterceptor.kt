/*
 * Matches only the exact host and path, and also declines a route with a missing or empty roomId.
 * On a match it initializes the module and fills the shared parameters before starting the screen,
 * so the screen's onCreate finds them already set. Returning true tells the router the route was
 * handled.
 */
package com.ke.assist.feedback.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.cydetec.router2.RouteRequest
import com.ke.assist.feedback.AssistFeedbackActivity
import com.ke.assist.feedback.AssistFeedbackInitializer
import com.ke.assist.feedback.utils.AssistFeedBackParameter

/**
 * Takes the routes of the assist feedback module (<scheme>://liveAssist/feedback?roomId=..&cydetec_token=..):
 * keeps the room and token in AssistFeedBackParameter and opens AssistFeedbackActivity.
 * Any other route is left to the router.
 */
class AssistFeedbackRouterInterceptor {

    fun intercept(context: Context, request: RouteRequest): Boolean {
        val uri = Uri.parse(request.mUri)
        if (HOST != uri.host || PATH != uri.path) {
            return false
        }
        val roomId = uri.getQueryParameter("roomId")
        if (roomId.isNullOrEmpty()) {
            return false
        }
        AssistFeedbackInitializer.inst().init(context)
        AssistFeedBackParameter.roomId = roomId
        AssistFeedBackParameter.cydetecToken = uri.getQueryParameter("cydetec_token")
        val intent = Intent(context, AssistFeedbackActivity::class.java)
        // Starting an activity from a non-activity context, such as the application context,
        // requires a new task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        return true
    }

    companion object {
        const val HOST = "liveAssist"
        const val PATH = "/feedback"
    }
}
