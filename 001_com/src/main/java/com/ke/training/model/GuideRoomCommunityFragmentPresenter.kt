/*
 * Loads guide-room community data for one training id and passes it to the view. Each call creates
 * a TrainingRoomApi service and sends the current environment's control path with the id. The
 * request runs asynchronously, and its callback always ends the view's loading state before it
 * shows either the data or an error.
 */
package com.ke.training.model

import com.ke.common.network.callback.TrainingCallbackAdapter
import com.ke.common.network.entity.Result
import com.ke.common.network.service.TrainingServiceGenerator
import com.ke.training.bean.GuideRoomCommunityBean
import com.ke.training.net.TrainingRoomApi
import com.ke.training.utils.EnvUtils

import retrofit2.Response

class GuideRoomCommunityFragmentPresenter constructor(view: GuideRoomCommunityFragmentContract.View) : GuideRoomCommunityFragmentContract.Presenter(view) {

    override fun fetchGuideRoomCommunityFragmentData(trainingId: String?) {
        val api = TrainingServiceGenerator.createService(TrainingRoomApi::class.java)
        val controlPath = EnvUtils.getEnv().controlPath()
        api.getGuideRoomCommunity(controlPath,trainingId).enqueue(object: TrainingCallbackAdapter<Result<GuideRoomCommunityBean?>?>() {
            override fun onResponse(entity: Result<GuideRoomCommunityBean?>?, response: Response<*>?, throwable: Throwable?) {
                super.onResponse(entity, response, throwable)
                // This runs before the branch, so the loading state ends on success and on failure
                // alike.
                view.onAPIRequestEnd()
                // Success needs a non-null entity, non-null data and errno 0. For example, errno 0
                // with null data still calls onNetworkError.
                if (entity != null && entity.data != null && entity.errno == 0) {
                    view.showGuideRoomCommunityFragmentData(entity.data!!)
                } else {
                    view.onNetworkError()
                }
            }
        })
    }


}
