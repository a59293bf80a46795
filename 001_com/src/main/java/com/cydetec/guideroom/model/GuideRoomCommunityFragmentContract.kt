/*
 * The presenter, built with its View, fetches community guide data for a daikanId. The View then
 * shows a non-null GuideRoomCommunityBean.
 */
package com.cydetec.guideroom.model

import com.cydetec.guideroom.bean.GuideRoomCommunityBean

class GuideRoomCommunityFragmentContract {

    interface View : IBaseView {
        /**
         * 展示带看页小区指南数据
         */
        fun showGuideRoomCommunityFragmentData(data: GuideRoomCommunityBean)
    }

    abstract class Presenter(val view: View) {
        abstract fun fetchGuideRoomCommunityFragmentData(daikanId: String?)
    }
}
