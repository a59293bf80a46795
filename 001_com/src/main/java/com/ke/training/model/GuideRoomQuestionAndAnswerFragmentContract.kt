/*
 * The presenter, built with its View, fetches the QuestionAndAnswer panel of a training session by its train id; the View
 * shows it.
 */
package com.ke.training.model

import com.ke.training.bean.GuideRoomQuestionAndAnswerBean

class GuideRoomQuestionAndAnswerFragmentContract {
    interface View : IBaseView {
        fun showGuideRoomQuestionAndAnswerFragmentData(data: GuideRoomQuestionAndAnswerBean?)
    }

    abstract class Presenter(val view: View) {
        abstract fun fetchGuideRoomQuestionAndAnswerFragmentData(trainingId: String?)
    }
}
