/*
 * Drives one assist session from this screen. onCreate binds the views and the two managers to the
 * root layout, observes the view model's init result and load state, and only then requests the
 * init data. The start button stays disabled until a result with data arrives. Pressing start sets
 * the shared AssistFeedBackParameter.isAssisting flag and starts the in-calling task and screen
 * capture. Hang up only finishes the activity, and onDestroy stops both managers and clears the
 * flag.
 */
package com.ke.assist.feedback

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ke.assist.feedback.manager.AssistFeedBackInCallingManager
import com.ke.assist.feedback.manager.AssistFeedBackMediaProjectionManager
import com.ke.assist.feedback.utils.AssistFeedBackParameter
import com.ke.assist.feedback.utils.NoRepeatToastUtils
import com.ke.assist.feedback.viewmodel.AssistFeedbackViewModel
import java.lang.ref.WeakReference

/**
 * The live room's assist feedback screen: asks the assist service for this room's call (role,
 * countdown, longest call), shows it, and while the call runs shows how long it has lasted.
 * The room and the user's token come from AssistFeedBackParameter, set by the router interceptor.
 */
class AssistFeedbackActivity : FragmentActivity() {

    val viewModel = AssistFeedbackViewModel()

    private lateinit var inCallingManager: AssistFeedBackInCallingManager
    private lateinit var mediaProjectionManager: AssistFeedBackMediaProjectionManager
    private lateinit var statusView: TextView
    private lateinit var startButton: View
    private lateinit var hangUpButton: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.assist_feedback_activity)
        // The shared slot keeps only a weak reference, so holding it in a static parameter object
        // does not keep a destroyed screen alive.
        AssistFeedBackParameter.hostActivityReference = WeakReference(this)
        val rootView = findViewById<ViewGroup>(R.id.assist_feedback_root)
        statusView = findViewById(R.id.tv_assist_status)
        startButton = findViewById(R.id.btn_assist_start)
        hangUpButton = findViewById(R.id.btn_assist_hang_up)
        inCallingManager = AssistFeedBackInCallingManager(this, rootView)
        mediaProjectionManager = AssistFeedBackMediaProjectionManager(this, rootView)

        // A null result, or one without data, is skipped and the start button stays disabled. A
        // missing userId becomes "", and a missing countdown or call time is formatted as an empty
        // string.
        viewModel.dataStore.initBeanLD.observe(this) { result ->
            val bean = result?.data ?: return@observe
            AssistFeedBackParameter.userId = bean.userId ?: ""
            statusView.text = getString(
                if (bean.userRole == ROLE_HELPER) R.string.assist_feedback_role_helper else R.string.assist_feedback_role_user,
                bean.countdownTime ?: "", bean.callTime ?: "")
            startButton.isEnabled = true
        }
        // Only a failed state shows a toast. Loading and success states are ignored here, because
        // success is handled by the bean observer above.
        viewModel.dataStore.initLoadingLD.observe(this) { state ->
            if (state != null && state.isFail()) {
                NoRepeatToastUtils.toast(getString(R.string.assist_feedback_init_failed))
            }
        }
        // Disabled before the request is sent, so start cannot be pressed until this room's init
        // data has been shown.
        startButton.isEnabled = false
        startButton.setOnClickListener {
            AssistFeedBackParameter.isAssisting = true
            startButton.visibility = View.GONE
            hangUpButton.visibility = View.VISIBLE
            inCallingManager.startInCallingTask()
            mediaProjectionManager.startScreenCapture()
        }
        hangUpButton.setOnClickListener { finish() }

        // Sent after both observers are registered. The token is the raw query parameter the
        // interceptor stored, so it may be null.
        viewModel.loadAssistFeedbackInitData(AssistFeedBackParameter.roomId, AssistFeedBackParameter.cydetecToken)
    }

    /**
     * These stop calls run whether or not start was ever pressed. The flag is cleared before the
     * super call, so code reading AssistFeedBackParameter sees the session as ended.
     */
    override fun onDestroy() {
        inCallingManager.stopInCallingTask()
        inCallingManager.onDestroy()
        mediaProjectionManager.stopScreenCapture()
        AssistFeedBackParameter.isAssisting = false
        super.onDestroy()
    }

    companion object {
        /** userRole of a user who answers another's call for help (the first in a room asks for it). */
        const val ROLE_HELPER = "helper"
    }
}
