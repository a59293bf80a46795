/*
 * The presenter, built with its View, fetches the Community panel of a training session by its train id; the View
 * shows it.
 */
package com.ke.training.model

import com.ke.training.bean.GuideRoomCommunityBean

class GuideRoomCommunityFragmentContract {
    interface View : IBaseView {
        fun showGuideRoomCommunityFragmentData(data: GuideRoomCommunityBean)
    }

    abstract class Presenter(val view: View) {
        abstract fun fetchGuideRoomCommunityFragmentData(trainingId: String?)
    }
}
