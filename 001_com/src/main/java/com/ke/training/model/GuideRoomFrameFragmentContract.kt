/*
 * The presenter, built with its View, fetches the Frame panel of a training session by its train id; the View
 * shows it.
 */
package com.ke.training.model

import com.ke.training.bean.GuideRoomFrameBean

class GuideRoomFrameFragmentContract {
    interface View : IBaseView {
        fun showGuideRoomFrameFragmentData(data: GuideRoomFrameBean?)
    }

    abstract class Presenter(val view: View) {
        abstract fun fetchGuideRoomFrameFragmentData(trainingId: String?)
    }
}
