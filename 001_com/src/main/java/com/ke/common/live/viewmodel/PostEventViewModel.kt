/*
 * Posts an event string for a room through the shared repository and returns the request's outcome
 * as LiveData that callers can observe.
 */
package com.ke.common.live.viewmodel

import androidx.lifecycle.LiveData
import com.ke.common.live.respository.CommonLiveRepository
import com.ke.live.controller.network.NetResponse

class PostEventViewModel : BaseViewModel() {

    fun postEvent(roomId: String?, event: String?): LiveData<NetResponse<Boolean>> =
        request<Boolean> {
            onRequest {
                CommonLiveRepository.postEvent(roomId, event)
            }
        }

}
