/*
 * Records a popup for a room through CommonLiveRepository and returns the network result as
 * LiveData via BaseViewModel's request builder.
 */
package com.ke.common.live.business.popup

import androidx.lifecycle.LiveData
import com.ke.common.live.respository.CommonLiveRepository
import com.ke.common.live.viewmodel.BaseViewModel
import com.ke.live.controller.network.NetResponse

class PopupDialogViewModel : BaseViewModel() {

    /**
     * Both arguments pass through unchanged, and roomId may be null.
     */
    fun postRecorderResult(popupId: Int, roomId: String?): LiveData<NetResponse<Any>> {
        return request {
            onRequest {
                CommonLiveRepository.postRecordPopupCount(popupId, roomId)
            }
        }
    }

}
