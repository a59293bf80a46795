/*
 * The presenter, built with its View, fetches the IndoorPhoto panel of a training session by its train id; the View
 * shows it.
 */
package com.ke.training.model

import com.ke.training.bean.GuideRoomIndoorPhotoBean

class GuideRoomIndoorPhotoFragmentContract {
    interface View : IBaseView {
        fun showGuideRoomIndoorPhotoFragmentData(data: GuideRoomIndoorPhotoBean?)
    }

    abstract class Presenter(val view: View) {
        abstract fun fetchGuideRoomIndoorPhotoFragmentData(trainingId: String?)
    }
}
