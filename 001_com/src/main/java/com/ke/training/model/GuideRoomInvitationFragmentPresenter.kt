/*
 * Loads guide-room invitation data for a training id with a fresh TrainingRoomApi service and the
 * environment's control path. The request is enqueued asynchronously. Its callback always calls
 * onAPIRequestEnd first and then either shows the invitation data or calls onNetworkError.
 */
package com.ke.training.model

import com.ke.common.network.callback.TrainingCallbackAdapter
import com.ke.common.network.entity.Result
import com.ke.common.network.service.TrainingServiceGenerator
import com.ke.training.bean.GuideRoomInvitationBean
import com.ke.training.net.TrainingRoomApi
import com.ke.training.utils.EnvUtils

import retrofit2.Response

class GuideRoomInvitationFragmentPresenter(view: GuideRoomInvitationFragmentContract.View) : GuideRoomInvitationFragmentContract.Presenter(view) {
    override fun fetchGuideRoomInvitationFragmentData(trainingId: String?) {
        val api = TrainingServiceGenerator.createService(TrainingRoomApi::class.java)
        val controlPath = EnvUtils.getEnv().controlPath()
        api.getGuideRoomInvitation(controlPath,trainingId).enqueue(object : TrainingCallbackAdapter<Result<GuideRoomInvitationBean?>?>() {
            override fun onResponse(entity: Result<GuideRoomInvitationBean?>?, response: Response<*>?, throwable: Throwable?) {
                super.onResponse(entity, response, throwable)
                // The request-end notice is sent on every response, so the view's loading state
                // ends even when an error follows.
                view.onAPIRequestEnd()
                // A null entity, null data or any errno other than 0 all fall through to the
                // network-error branch.
                if (entity != null && entity.data != null && entity.errno == 0) {
                    view.showGuideRoomInvitationFragmentData(entity.data!!)
                } else {
                    view.onNetworkError()
                }
            }
        })
    }

}
