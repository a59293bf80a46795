/*
 * The presenter, built with its View, fetches indoor photo data for a daikanId. The View then
 * shows a GuideRoomIndoorPhotoBean that may be null.
 */
package com.cydetec.guideroom.model

import com.cydetec.guideroom.bean.GuideRoomIndoorPhotoBean

class GuideRoomIndoorPhotoFragmentContract {

    interface View : IBaseView {
        /**
         * 展示带看页户型照片相关数据
         */
        fun showGuideRoomIndoorPhotoFragmentData(data: GuideRoomIndoorPhotoBean?)
    }

    abstract class Presenter(val view: View) {
        abstract fun fetchGuideRoomIndoorPhotoFragmentData(daikanId: String?)
    }
}
