/*
 * The presenter fetches questions by type and uploads answers. The CommentView shows the resulting
 * GuideRoomCommentBean or handles an error.
 */
package com.cydetec.guideroom.model

import com.cydetec.guideroom.bean.GuideRoomCommentBean

interface GuideRoomCommentContract {
    interface CommentView {
        fun showContent(commentBean: GuideRoomCommentBean)
        fun processError()
    }

    abstract class CommentPresenter(val view: CommentView) {
        abstract fun fetchQuestions(type: String)

        /**
         * The identity fields are non-null, while the answer fields and npsScore may be null.
         */
        abstract fun uploadAnswers(daikanId: String, type: String, isEnd: String, titleId: String,
                                   titleLabel: String, questionId: String?, answerLabel: String?, answerRemark: String?, npsScore: String?)
    }
}
