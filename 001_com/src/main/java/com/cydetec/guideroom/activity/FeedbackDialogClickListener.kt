/*
 * Handles the two buttons of a feedback question dialog by sending the chosen answer to the server
 * for the activity's current session. Each button does three things in order. It logs the click,
 * clears pending handler messages of code 104 on the activity, and enqueues the upload with that
 * answer's label and remark. A toast confirms only when the callback adapter marks the data
 * correct. A failed upload shows nothing from this class.
 */
package com.cydetec.guideroom.activity

import com.ke.live.showing.network.callback.ShowingCallbackAdapter
import com.ke.live.showing.network.entity.Result
import com.cydetec.guideroom.R
import com.cydetec.guideroom.bean.APIBeans
import com.cydetec.guideroom.net.GuideRoomApi
import com.cydetec.guideroom.utils.DigUploadHelper
import com.cydetec.guideroom.utils.ToastUtils
import com.cydetec.guideroom.utils.UIUtils
import com.cydetec.guideroom.view.CommentDialogView
import retrofit2.Response

class FeedbackDialogClickListener(val yesAnswer: APIBeans.AnswerBean,val question: APIBeans.FeedQuestion,val activity: CClientRoomActivity,val type:String,val noAnswer: APIBeans.AnswerBean) : CommentDialogView.OnClickListener {
    override fun onClickForNot() {
        DigUploadHelper.uploadFeedButtonClick(noAnswer.desc, question.id.toString())
        // Pending 104 messages on the activity's handler are dropped before the upload starts, so
        // a queued message of that code cannot fire after the user has answered.
        activity.mHandler.removeMessages(104)
        GuideRoomApi.get().uploadFeedbackQuestion(activity.mDaikanId,type, question.id,noAnswer.labelId,noAnswer.remark).enqueue(object : ShowingCallbackAdapter<Result<Any>>() {
            override fun onResponse(result: Result<Any>?, response: Response<*>?, t: Throwable?) {
                super.onResponse(result, response, t)
                // The check comes after the super call, and no toast is shown when the adapter
                // leaves the flag false.
                if (dataCorrect) {
                    ToastUtils.toast(UIUtils.getString(R.string.guideroom_feedback_success))
                }
            }
        })
    }

    /**
     * Mirrors onClickForNot, but sends the yes answer's desc, labelId and remark.
     */
    override fun onClickForSure() {
        DigUploadHelper.uploadFeedButtonClick(yesAnswer.desc, question.id.toString())
        activity.mHandler.removeMessages(104)
        GuideRoomApi.get().uploadFeedbackQuestion(activity.mDaikanId, type, question.id,yesAnswer.labelId,yesAnswer.remark).enqueue(object : ShowingCallbackAdapter<Result<Any>>() {
            override fun onResponse(result: Result<Any>?, response: Response<*>?, t: Throwable?) {
                super.onResponse(result, response, t)
                if (dataCorrect) {
                    ToastUtils.toast(UIUtils.getString(R.string.guideroom_feedback_success))
                }
            }
        })
    }

}
