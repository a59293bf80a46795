/*
 * Fetches guide-room indoor photo data for a training id and delivers it to the view. Unlike the
 * other guide-room requests, it also sends the flavor read from TrainingInitializer, along with
 * the control path. The asynchronous callback ends the view's loading state first. It then shows
 * the photos, or it calls onNetworkError when the entity or data is null or errno is not 0.
 */
package com.ke.training.model

import com.ke.common.network.TrainingInitializer
import com.ke.common.network.callback.TrainingCallbackAdapter
import com.ke.common.network.entity.Result
import com.ke.common.network.service.TrainingServiceGenerator
import com.ke.training.bean.GuideRoomIndoorPhotoBean
import com.ke.training.net.TrainingRoomApi
import com.ke.training.utils.EnvUtils

import retrofit2.Response

class GuideRoomIndoorPhotoFragmentPresenter(view: GuideRoomIndoorPhotoFragmentContract.View) : GuideRoomIndoorPhotoFragmentContract.Presenter(view) {
    override fun fetchGuideRoomIndoorPhotoFragmentData(trainingId: String?) {
        val api = TrainingServiceGenerator.createService(TrainingRoomApi::class.java)
        val controlPath = EnvUtils.getEnv().controlPath()
        // The flavor is read on every fetch, so the request carries whatever value the initializer
        // holds at call time.
        val  flavor = TrainingInitializer.getInstance().flavor
        api.getGuideRoomIndoorPhoto(controlPath,trainingId,flavor).enqueue(object : TrainingCallbackAdapter<Result<GuideRoomIndoorPhotoBean?>?>() {
            override fun onResponse(entity: Result<GuideRoomIndoorPhotoBean?>?, response: Response<*>?, throwable: Throwable?) {
                super.onResponse(entity, response, throwable)
                // This comes before the success check, so the loading state ends on both paths.
                view.onAPIRequestEnd()
                if (entity != null && entity.data != null && entity.errno == 0) {
                    view.showGuideRoomIndoorPhotoFragmentData(entity.data!!)
                } else {
                    view.onNetworkError()
                }
            }
        })
    }

}
