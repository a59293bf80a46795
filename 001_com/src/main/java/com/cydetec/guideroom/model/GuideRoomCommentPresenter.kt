/*
 * Loads comment questions for a given type and posts the user's answers back, both as asynchronous
 * calls on the GuideRoomApi service. fetchQuestions reports to the view passed to the base
 * contract presenter: showContent on a usable result, processError otherwise. uploadAnswers sends
 * its fields and does not look at the reply. Each method and callback first offers the call to the
 * Robust PatchProxy and returns at once when a patch takes it.
 */
package com.cydetec.guideroom.model

import com.ke.live.showing.network.callback.ShowingCallbackAdapter
import com.ke.live.showing.network.entity.Result
import com.ke.live.showing.network.service.ShowingServiceGenerator
import com.cydetec.guideroom.bean.GuideRoomCommentBean
import com.cydetec.guideroom.net.GuideRoomApi
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import retrofit2.Response

class GuideRoomCommentPresenter(view: GuideRoomCommentContract.CommentView) : GuideRoomCommentContract.CommentPresenter(view) {
    override fun fetchQuestions(type:String) {
        // When the proxy reports isSupported, an installed patch has handled the call and the body
        // below is skipped.
        if (PatchProxy.proxy(arrayOf(type), this, changeQuickRedirect, false, 46584, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // A new service is created on each call and the request is enqueued, so this method
        // returns before any result arrives.
        ShowingServiceGenerator.createService(GuideRoomApi::class.java).getCommentQuestionsv2(type).enqueue(object : ShowingCallbackAdapter<Result<GuideRoomCommentBean>>() {
            override fun onResponse(entity: Result<GuideRoomCommentBean>?, response: Response<*>?, throwable: Throwable?) {
                if (PatchProxy.proxy(arrayOf(entity, response, throwable), this, changeQuickRedirect, false, 46586, arrayOf(Result::class.java, Response::class.java, Throwable::class.java), Void.TYPE).isSupported) {
                    return
                }
                super.onResponse(entity, response, throwable)
                // Success needs a parsed entity, non-null data and errno 0 together; errno 0 with
                // null data still goes to processError.
                if (entity != null && entity.data != null && entity.errno == 0) {
                    this@GuideRoomCommentPresenter.view.showContent(entity.data)
                } else {
                    this@GuideRoomCommentPresenter.view.processError()
                }
            }
        })
    }

    /**
     * The nullable fields are passed on unchanged, and the caller gets no success or failure
     * signal.
     */
    override fun uploadAnswers(daikanId: String, type: String, isEnd: String, titleId: String, titleLabel: String, questionId: String?, answerLabel: String?, answerRemark: String?, npsScore: String?) {
        if (PatchProxy.proxy(arrayOf(daikanId, type, isEnd, titleId, titleLabel, questionId, answerLabel, answerRemark, npsScore), this, changeQuickRedirect, false, 46585, arrayOf(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        ShowingServiceGenerator.createService(GuideRoomApi::class.java)
                .postCommentAnswers(daikanId, type, isEnd, titleId, titleLabel, questionId, answerLabel, answerRemark, npsScore).enqueue(object : ShowingCallbackAdapter<Result<Any>>() {
                    override fun onResponse(entity: Result<Any>?, response: Response<*>?, throwable: Throwable?) {
                        if (PatchProxy.proxy(arrayOf(entity, response, throwable), this, changeQuickRedirect, false, 46587, arrayOf(Result::class.java, Response::class.java, Throwable::class.java), Void.TYPE).isSupported) {
                            return
                        }
                        // Only the adapter's default handling runs; the reply is not inspected
                        // here.
                        super.onResponse(entity, response, throwable)
                    }
                })
    }

    /**
     * changeQuickRedirect starts null, and every PatchProxy.proxy call in this class reads it.
     */
    companion object {
        // Hook for Robust hotfix patches
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
