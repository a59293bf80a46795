/*
 * Requests question-and-answer data for a daikanId and feeds the result to the view, then reports
 * the reply to monitoring. The asynchronous callback calls onAPIRequestEnd, then shows the data
 * when the reply is valid or calls onNetworkError, and finally uploads errno and errmsg with type
 * "question" through DigUploadHelper if an entity exists. The view must handle onAPIRequestEnd
 * followed by exactly one of the other two calls.
 */
package com.cydetec.guideroom.model

import com.ke.live.showing.network.callback.ShowingCallbackAdapter
import com.ke.live.showing.network.entity.Result
import com.ke.live.showing.network.service.ShowingServiceGenerator
import com.cydetec.guideroom.bean.GuideRoomQuestionAndAnswerBean
import com.cydetec.guideroom.net.GuideRoomApi
import com.cydetec.guideroom.utils.DigUploadHelper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import retrofit2.Response
import java.util.LinkedHashMap

class GuideRoomQuestionAndAnswerFragmentPresenter(view: GuideRoomQuestionAndAnswerFragmentContract.View) : GuideRoomQuestionAndAnswerFragmentContract.Presenter(view) {
    override fun fetchGuideRoomQuestionAndAnswerFragmentData(daikanId: String?) {
        // If a patch handles the call, the request below is never made and the view gets no
        // callbacks.
        if (PatchProxy.proxy(arrayOf(daikanId), this, changeQuickRedirect, false, 46596, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        ShowingServiceGenerator.createService(GuideRoomApi::class.java).getGuideRoomQuestionAndAnswer(daikanId).enqueue(object : ShowingCallbackAdapter<Result<GuideRoomQuestionAndAnswerBean>>() {
            override fun onResponse(entity: Result<GuideRoomQuestionAndAnswerBean>?, response: Response<*>?, throwable: Throwable?) {
                if (PatchProxy.proxy(arrayOf(entity, response, throwable), this, changeQuickRedirect, false, 46597, arrayOf(Result::class.java, Response::class.java, Throwable::class.java), Void.TYPE).isSupported) {
                    return
                }
                super.onResponse(entity, response, throwable)
                this@GuideRoomQuestionAndAnswerFragmentPresenter.view.onAPIRequestEnd()
                // errno must be exactly 0 and data non-null; an entity with errno 0 but null data
                // is still treated as a network error.
                if (entity != null && entity.data != null && entity.errno == 0) {
                    this@GuideRoomQuestionAndAnswerFragmentPresenter.view.showGuideRoomQuestionAndAnswerFragmentData(entity.data)
                } else {
                    this@GuideRoomQuestionAndAnswerFragmentPresenter.view.onNetworkError()
                }
                // Successful replies are recorded too, with error_code 0; a null entity skips the
                // upload entirely.
                if (entity != null) {
                    val map: MutableMap<String, Any> = LinkedHashMap()
                    map["source_type"] = "sop接口监控"
                    map["type"] = "question"
                    map["error_code"] = entity.errno
                    map["error_reason"] = entity.errmsg
                    DigUploadHelper.uploadCustomTracker(map)
                }
            }
        })
    }

    companion object {
        // Hook for Robust hotfix patches
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
