/*
 * Requests guide-room question-and-answer data for a training id and hands the result to the view.
 * The service is created on each call and given the current control path. In the asynchronous
 * callback, the view first learns that the request has ended. It then receives either the data or
 * a network-error call.
 */
package com.ke.training.model

import com.ke.common.network.callback.TrainingCallbackAdapter
import com.ke.common.network.entity.Result
import com.ke.common.network.service.TrainingServiceGenerator
import com.ke.training.bean.GuideRoomQuestionAndAnswerBean
import com.ke.training.net.TrainingRoomApi
import com.ke.training.utils.EnvUtils

import retrofit2.Response

class GuideRoomQuestionAndAnswerFragmentPresenter(view: GuideRoomQuestionAndAnswerFragmentContract.View) : GuideRoomQuestionAndAnswerFragmentContract.Presenter(view) {
    override fun fetchGuideRoomQuestionAndAnswerFragmentData(trainingId: String?) {
        val api = TrainingServiceGenerator.createService(TrainingRoomApi::class.java)
        val controlPath = EnvUtils.getEnv().controlPath()
        api.getGuideRoomQuestionAndAnswer(controlPath,trainingId).enqueue(object : TrainingCallbackAdapter<Result<GuideRoomQuestionAndAnswerBean?>?>() {
            override fun onResponse(entity: Result<GuideRoomQuestionAndAnswerBean?>?, response: Response<*>?, throwable: Throwable?) {
                super.onResponse(entity, response, throwable)
                // This runs before the branch, so the view stops loading whether the call succeeds
                // or fails.
                view.onAPIRequestEnd()
                // Only a non-null entity with non-null data and errno 0 counts as success. For
                // example, errno 0 with null data is treated as an error.
                if (entity != null && entity.data != null && entity.errno == 0) {
                    view.showGuideRoomQuestionAndAnswerFragmentData(entity.data!!)
                } else {
                    view.onNetworkError()
                }
            }
        })
    }

}
