/*
 * Submits one feedback answer through CommonLiveRepository and returns the network response as
 * LiveData, so callers observe the result rather than receive it directly.
 */
package com.ke.common.live.business.feedback

import androidx.lifecycle.LiveData
import com.ke.common.live.respository.CommonLiveRepository
import com.ke.common.live.viewmodel.BaseViewModel
import com.ke.live.controller.network.NetResponse

class FeedbackViewModel : BaseViewModel() {

    fun submitFeedback(feedbackResult: FeedbackResult, sharedAgentUcid: String?): LiveData<NetResponse<FeedbackResponseData>> =
        request<FeedbackResponseData> {
            onRequest {
                // sharedAgentUcid is passed through unchanged and may be null.
                CommonLiveRepository.submitFeedback(feedbackResult, sharedAgentUcid)
            }
        }

}
