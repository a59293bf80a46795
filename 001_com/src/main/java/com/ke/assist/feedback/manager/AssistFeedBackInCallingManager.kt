/*
 * Shows how long the current call has lasted. startInCallingTask starts a one-second timer that
 * measures the time since it started. Each tick formats that time with TimeFormatUtils, writes it
 * to the timer TextView and posts the same text to the activity view model's liveTime.
 * stopInCallingTask cancels the timer.
 */
package com.ke.assist.feedback.manager

import android.os.CountDownTimer
import android.view.ViewGroup
import android.widget.TextView

import com.ke.assist.feedback.AssistFeedbackActivity
import com.ke.assist.feedback.R
import com.ke.assist.feedback.manager.lifecycle.LifecycleNotify
import com.ke.assist.feedback.utils.TimeFormatUtils

/**
 * 正在通话状态
 */
class AssistFeedBackInCallingManager(private val activity: AssistFeedbackActivity, private val rootView: ViewGroup) : LifecycleNotify() {

    companion object

    private var enterRoomTimer: CountDownTimer? = null

    init {
        bindAction()
    }

    private fun bindAction() {

    }

    fun startInCallingTask() {
        startTimer()
    }

    fun stopInCallingTask() {
        stopTimer()
    }

    private fun startTimer() {
        // Captured once so that every tick measures from the start; a tick 65,000 ms later gives
        // duration 65000.
        val time = System.currentTimeMillis()
        // Long.MAX_VALUE makes the countdown effectively endless, so in practice it ends only
        // through cancel.
        enterRoomTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val currentTime = System.currentTimeMillis()
                val duration = (currentTime - time).toInt()
                val hms: String? = TimeFormatUtils.getInstance().transMSec2HMS(duration)
                if (hms != null) {
                    rootView.findViewById<TextView>(R.id.tv_in_calling_timer).let {
                        it.text = hms
                        activity.viewModel.liveTime.postValue(hms)
                    }
                }
            }

            override fun onFinish() {
            }
        }
        enterRoomTimer?.start()
    }

    private fun stopTimer() {
        enterRoomTimer?.cancel()
    }
}
