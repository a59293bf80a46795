/*
 * The presenter, built with its View, fetches the Invitation panel of a training session by its train id; the View
 * shows it.
 */
package com.ke.training.model

import com.ke.training.bean.GuideRoomInvitationBean

class GuideRoomInvitationFragmentContract {
    interface View : IBaseView {
        fun showGuideRoomInvitationFragmentData(data: GuideRoomInvitationBean?)
    }

    abstract class Presenter(val view: View) {
        abstract fun fetchGuideRoomInvitationFragmentData(trainingId: String?)
    }
}
