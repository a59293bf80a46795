/*
 * The presenter, built with its View, fetches invitation data for a daikanId. The View then shows
 * a GuideRoomInvitationBean that may be null.
 */
package com.cydetec.guideroom.model

import com.cydetec.guideroom.bean.GuideRoomInvitationBean

class GuideRoomInvitationFragmentContract {

    interface View : IBaseView {
        /**
         * 展示邀请看房页房源和顾问相关信息
         */
        fun showGuideRoomInvitationFragmentData(data: GuideRoomInvitationBean?)
    }

    abstract class Presenter(val view: View) {
        abstract fun fetchGuideRoomInvitationFragmentData(daikanId: String?)
    }
}
