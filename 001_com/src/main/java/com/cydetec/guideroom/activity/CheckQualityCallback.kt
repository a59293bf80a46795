/*
 * Handles the token response that comes before the room. A failed result is only reported. A token
 * is stored on the activity and starts a network quality check. The first quality report opens a
 * dialog, and later reports refresh it. nextFun runs when a report passes or when the user
 * confirms, and cancel finishes the activity. A shared exit flag makes later reports and confirm
 * clicks return early once the flow has moved on or been cancelled.
 */
package com.cydetec.guideroom.activity

import android.os.Looper
import com.ke.live.basic.utils.GsonUtils
import com.ke.live.controller.quality.LiveQualityCheckManager
import com.ke.live.controller.quality.LiveQualityResult
import com.ke.live.showing.dialog.CheckQualityDialog
import com.ke.live.showing.entity.Token
import com.ke.live.showing.network.callback.ShowingCallbackAdapter
import com.ke.live.showing.network.entity.Result
import com.cydetec.guideroom.utils.DigUploadHelper
import com.cydetec.guideroom.utils.LogUtils
import com.cydetec.guideroom.utils.QualityUtils
import kotlin.jvm.internal.Ref
import retrofit2.Response

class CheckQualityCallback(val activity: GuideRoomRedirectActivity, val dialog: CheckQualityDialog, val nextFun: () -> Unit) : ShowingCallbackAdapter<Result<Token>>(activity) {

    override fun onResponse(entity: Result<Token>?, response: Response<*>?, throwable: Throwable?) {
        super.onResponse(entity, response, throwable)
        activity.closeLoading()
        LogUtils.e("guide_room", "checkQualityBeforeGuide getToken dataCorrect = $dataCorrect")
        // When the base adapter marks the data as incorrect, only the failure is tracked. Loading
        // is already closed and nothing else proceeds.
        if (!dataCorrect) {
            DigUploadHelper.uploadCustomTracker(mapOf("source_type" to "Redirect-获取Token", "type" to "失败", "extra" to "${entity?.errmsg ?: ""}  ${entity?.errno ?: ""}"))
            return
        } else {
            DigUploadHelper.uploadCustomTracker(mapOf("source_type" to "Redirect-获取Token", "type" to "成功", "extra" to "0"))
        }
        if (entity?.data != null) {
            val token = entity.data as Token
            activity.mToken = token
            // 检测网速
            val mChecker = LiveQualityCheckManager()
            // A mutable boolean shared by the quality lambda, the confirm listener and the cancel
            // listener. Once it is true, further reports and confirm clicks are ignored.
            val isExit = Ref.BooleanRef()
            LogUtils.e("guide_room", "checkQualityBeforeGuide checkLiveQuality ")
            mChecker.checkLiveQuality(token.appKey, token.userId, token.userToken, 7, 0) { data ->
                LogUtils.e("guide_room", "checkQualityBeforeGuide current Thread is Main: ${Looper.getMainLooper() == Looper.myLooper()}")
                if (isExit.element) return@checkLiveQuality
                val qualityResult = GsonUtils.fromJson(data, LiveQualityResult::class.java)
                LogUtils.d("guide_room", "callback qualityResult = $qualityResult")
                // 显示网速监测弹窗
                if (!dialog.isShowing()) {
                    dialog.setCancelClickListener(CheckQualityCancelListener(isExit, activity))
                    dialog.setConfirmClickListener(object : CheckQualityDialog.OnClickListener {
                        override fun onConfirm() {
                            if (isExit.element) return
                            isExit.element = true
                            nextFun.invoke()
                        }
                    })
                    dialog.show(activity.supportFragmentManager)
                }
                dialog.updateQualityView(qualityResult)
                // On a passing result the flag is set before nextFun, so the confirm button can no
                // longer run it a second time. The dialog then stays up for 2000 ms on the
                // activity's handler before it is dismissed.
                if (QualityUtils.checkQualitySuccess(qualityResult)) {
                    isExit.element = true
                    DigUploadHelper.uploadCustomTracker(mapOf("source_type" to "invoke enterGuideRoom", "daikan_id" to activity.mDaikanId))
                    nextFun.invoke()
                    activity.mHandler.postDelayed({
                        dialog.dismissAllowingStateLoss()
                    }, 2000)
                }
            }
        } else {
            activity.onNetworkError()
        }
    }
}
