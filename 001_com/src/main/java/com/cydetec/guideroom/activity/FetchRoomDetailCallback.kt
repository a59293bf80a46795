/*
 * Handles the room detail response and routes the user by role. It first closes loading and
 * records the rerender. A failed result goes to the activity's error handler. A detail with a role
 * opens the matching room activity with the detail as JSON, and then this activity finishes. A
 * missing role finishes at once, an unknown role shows a toast and still finishes, and a null
 * payload goes to onNetworkError.
 */
package com.cydetec.guideroom.activity

import android.content.Intent
import com.ke.live.basic.utils.GsonUtils
import com.ke.live.basic.utils.LogUtil
import com.ke.live.showing.entity.GuideRoomDetail
import com.ke.live.showing.network.callback.ShowingCallbackAdapter
import com.ke.live.showing.network.entity.Result
import com.cydetec.guideroom.utils.DigUploadHelper
import com.cydetec.guideroom.utils.ToastUtils
import retrofit2.Response
import shell.com.performanceprofiler.core.ActivityInfoManager

class FetchRoomDetailCallback(val activity: GuideRoomRedirectActivity) : ShowingCallbackAdapter<Result<GuideRoomDetail>>(activity) {

    override fun onResponse(entity: Result<GuideRoomDetail>?, response: Response<*>?, throwable: Throwable?) {
        super.onResponse(entity, response, throwable)
        activity.closeLoading()
        ActivityInfoManager.getInstance().recordRerenderComplete(activity)
        // Error results stop here. The activity's handleError decides what the user sees, and the
        // failure is tracked with the error message and code.
        if (!dataCorrect) {
            activity.handleError(entity)
            DigUploadHelper.uploadCustomTracker(mapOf("source_type" to "Redirect-获取RoomDetail", "type" to "失败", "extra" to "${entity?.errmsg ?: ""}  ${entity?.errno ?: ""}", "daikan_id" to activity.mDaikanId))
            return
        } else {
            DigUploadHelper.uploadCustomTracker(mapOf("source_type" to "Redirect-获取RoomDetail", "type" to "成功", "extra" to "0", "daikan_id" to activity.mDaikanId))
        }
        if (entity?.data != null) {
            val data = entity.data as GuideRoomDetail
            // A null role cannot be routed, so the activity finishes without opening any room.
            if (data.curUserRole == null) {
                LogUtil.e("guide_room", "null curUserRole")
                DigUploadHelper.uploadCustomTracker(mapOf("source_type" to "Redirect-获取RoomDetail", "type" to "失败", "extra" to "角色为空", "daikan_id" to activity.mDaikanId))
                activity.finish()
                return
            }
            // participant opens CClientRoomActivity. accompany and host open BShadowActivity,
            // which also receives activity.mToken as JSON, the value stored by the token callback.
            when (data.curUserRole) {
                "participant" -> {
                    val intent = Intent(activity, CClientRoomActivity::class.java)
                    intent.putExtra("guideId", activity.mDaikanId)
                    intent.putExtra("guide_room_info", GsonUtils.toJson(data))
                    activity.startActivity(intent)
                    activity.mCanJump = true
                    activity.overridePendingTransition(0, 0)
                }
                "accompany", "host" -> {
                    val intent = Intent(activity, BShadowActivity::class.java)
                    intent.putExtra("guideId", activity.mDaikanId)
                    intent.putExtra("guide_room_info", GsonUtils.toJson(data))
                    intent.putExtra("guide_token", GsonUtils.toJson(activity.mToken))
                    activity.startActivity(intent)
                    activity.mCanJump = true
                    activity.overridePendingTransition(0, 0)
                }
                else -> {
                    DigUploadHelper.uploadCustomTracker(mapOf("source_type" to "Redirect-获取RoomDetail", "type" to "失败", "extra" to "不支持的角色类型", "daikan_id" to activity.mDaikanId))
                    ToastUtils.toast("不支持的角色类型，请升级到最新版本")
                }
            }
            // Finish runs for every non-null role, including unsupported ones, so the redirect
            // screen closes once a detail arrives.
            activity.finish()
        } else {
            activity.onNetworkError()
        }
    }
}
