/*
 * Exposes a room's stop notice to the UI as LiveData by wrapping the repository call in the
 * inherited request builder.
 */
package com.ke.common.live.viewmodel

import androidx.lifecycle.LiveData
import com.ke.common.live.entity.LiveStopNotice
import com.ke.common.live.respository.CommonLiveRepository
import com.ke.live.controller.network.NetResponse

class AnchorRequestViewModel : BaseViewModel() {

    fun fetchLiveStopNotice(roomId: String): LiveData<NetResponse<LiveStopNotice>> {
        return request {
            // Unlike the other view models' lookups, this one sets the loading flag before the
            // call.
            showLoading = true
            onRequest {
                CommonLiveRepository.fetchLiveStopNotice(roomId)
            }
        }
    }

}
