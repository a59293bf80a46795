/*
 * Starts and stops TRTC screen sharing on the sub video stream for the feedback activity. On
 * Android 10 and later, startScreenCapture first starts AssistFeedBackMediaService and begins
 * capture 500 ms later on the main thread; older versions capture at once. After capture is
 * requested, the view model's captureScreenApplying is set to 1. stopScreenCapture stops the
 * service and the capture.
 */
package com.ke.assist.feedback.manager

import android.content.Intent
import android.os.Build
import android.view.ViewGroup

import com.ke.assist.feedback.AssistFeedbackActivity
import com.ke.assist.feedback.manager.lifecycle.LifecycleNotify
import com.ke.assist.feedback.service.AssistFeedBackMediaService
import com.ke.assist.listener.ScreenCaptureListener
import com.ke.live.basic.utils.MainThreadHandler
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef

class AssistFeedBackMediaProjectionManager(
        private val activity: AssistFeedbackActivity,
        private val rootView: ViewGroup
) : LifecycleNotify() {
    /**
     * Fetched lazily on the first capture; until then, the call in stopScreenCapture does nothing.
     */
    private var mTRTCCloud: TRTCCloud? = null

    private var mScreenCaptureListenerList: MutableList<ScreenCaptureListener> = mutableListOf()
    /**
     * Duplicates are ignored, so a listener appears at most once.
     */
    fun registerListener(screenCaptureListener: ScreenCaptureListener) {
        if (!mScreenCaptureListenerList.contains(screenCaptureListener)) {
            mScreenCaptureListenerList.add(screenCaptureListener)
        }
    }

    fun unregisterListener(screenCaptureListener: ScreenCaptureListener) {
        if (mScreenCaptureListenerList.contains(screenCaptureListener)) {
            mScreenCaptureListenerList.remove(screenCaptureListener)
        }
    }

    fun startScreenCapture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ needs the foreground media service running before capture starts
            val i = Intent(activity, AssistFeedBackMediaService::class.java)
            activity.startService(i)
            // Posted to the main thread, which also lets the later LiveData setValue run there.
            MainThreadHandler.postDelayed(object : Runnable {
                override fun run() {
                    reallyStartScreenCapture()
                }
            }, 500)
        } else {
            reallyStartScreenCapture()
        }
    }

    private fun reallyStartScreenCapture() {
        if (mTRTCCloud == null) {
            mTRTCCloud = TRTCCloud.sharedInstance(activity)
        }
        val encParams = TRTCCloudDef.TRTCVideoEncParam()
        encParams.videoResolution = 112
        encParams.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT
        encParams.videoFps = 10
        // Fixed portrait encoding at 10 fps and 1200 kbps; turning adjustment off keeps the
        // resolution from changing.
        encParams.enableAdjustRes = false
        encParams.videoBitrate = 1200
        val screenParam = TRTCCloudDef.TRTCScreenShareParams()
        mTRTCCloud?.startScreenCapture(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB, encParams, screenParam)
        // setValue needs the main thread; on older versions this runs on whatever thread called
        // startScreenCapture.
        activity.viewModel.captureScreenApplying.value = 1
    }

    fun stopScreenCapture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val it = Intent(activity, AssistFeedBackMediaService::class.java)
            activity.stopService(it)
        }
        mTRTCCloud?.stopScreenCapture()
    }
}
