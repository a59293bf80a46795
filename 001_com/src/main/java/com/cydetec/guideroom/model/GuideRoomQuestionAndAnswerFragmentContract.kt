/*
 * The presenter, built with its View, fetches question and answer data for a daikanId. The View
 * then shows a GuideRoomQuestionAndAnswerBean that may be null.
 */
package com.cydetec.guideroom.model

import com.cydetec.guideroom.bean.GuideRoomQuestionAndAnswerBean

class GuideRoomQuestionAndAnswerFragmentContract {

    interface View : IBaseView {
        /**
         * 展示带看页问题和答案相关数据
         */
        fun showGuideRoomQuestionAndAnswerFragmentData(data: GuideRoomQuestionAndAnswerBean?)
    }

    abstract class Presenter(val view: View) {
        abstract fun fetchGuideRoomQuestionAndAnswerFragmentData(daikanId: String?)
    }
}
