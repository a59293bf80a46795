/*
 * Requests guide-room frame data for a training id through a newly created TrainingRoomApi service
 * and the environment's control path. When the asynchronous callback fires, it first tells the
 * view the request has ended. It then shows the frame data or reports a network error.
 */
package com.ke.training.model

import com.ke.common.network.callback.TrainingCallbackAdapter
import com.ke.common.network.entity.Result
import com.ke.common.network.service.TrainingServiceGenerator
import com.ke.training.bean.GuideRoomFrameBean
import com.ke.training.net.TrainingRoomApi
import com.ke.training.utils.EnvUtils

import retrofit2.Response

class GuideRoomFrameFragmentPresenter(view: GuideRoomFrameFragmentContract.View) : GuideRoomFrameFragmentContract.Presenter(view) {
    override fun fetchGuideRoomFrameFragmentData(trainingId: String?) {
        val api = TrainingServiceGenerator.createService(TrainingRoomApi::class.java)
        val controlPath = EnvUtils.getEnv().controlPath()
        api.getGuideRoomFrame(controlPath,trainingId).enqueue(object : TrainingCallbackAdapter<Result<GuideRoomFrameBean?>?>() {
            override fun onResponse(entity: Result<GuideRoomFrameBean?>?, response: Response<*>?, throwable: Throwable?) {
                super.onResponse(entity, response, throwable)
                // This is called whatever the outcome, so the view can stop loading before the
                // result branch.
                view.onAPIRequestEnd()
                // All three conditions must hold. A non-zero errno, such as 1, reports an error
                // even when data is present.
                if (entity != null && entity.data != null && entity.errno == 0) {
                    view.showGuideRoomFrameFragmentData(entity.data!!)
                } else {
                    view.onNetworkError()
                }
            }
        })
    }

}
