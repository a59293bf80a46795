/*
 * The presenter, built with its View, fetches frame data for a daikanId. The View then shows a
 * GuideRoomFrameBean that may be null.
 */
package com.cydetec.guideroom.model

import com.cydetec.guideroom.bean.GuideRoomFrameBean

class GuideRoomFrameFragmentContract {

    interface View : IBaseView {
        /**
         * 展示带看页金刚位标签数据
         */
        fun showGuideRoomFrameFragmentData(data: GuideRoomFrameBean?)
    }

    abstract class Presenter(val view: View) {
        abstract fun fetchGuideRoomFrameFragmentData(daikanId: String?)
    }
}
