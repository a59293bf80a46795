/*
 * Wraps three try-live network calls as LiveData built through BaseViewModel's request builder.
 * Each call delegates to CommonLiveRepository and passes roomId through unchanged, including null.
 */
package com.ke.common.live.business.certification

import androidx.lifecycle.LiveData
import com.ke.common.live.network.callback.RequestCallback
import com.ke.common.live.respository.CommonLiveRepository
import com.ke.common.live.viewmodel.BaseViewModel
import com.ke.live.controller.network.NetResponse

class AbilityCertificationViewModel : BaseViewModel() {

    fun fetchTryLiveTaskList(roomId: String?): LiveData<NetResponse<TryLiveTaskData>> {
        return request {
            // Sets showErrorToast, which postTaskResult leaves at the builder's default.
            showErrorToast = true
            onRequest {
                CommonLiveRepository.fetchTryLiveTaskList(roomId)
            }
        }
    }

    fun postTaskResult(
        roomId: String?,
        taskType: Int,
        success: Boolean
    ): LiveData<NetResponse<Any>> {
        return request {
            // This is the only call here that sets neither showLoading nor showErrorToast.
            onRequest {
                CommonLiveRepository.postTaskResult(roomId, taskType, success)
            }
        }
    }

    fun postTryLiveStatus(roomId: String?, isStart: Boolean, callback: RequestCallback<Any>? = null)
    : LiveData<NetResponse<Any>> {
        // The optional callback goes to request along with the returned LiveData. It defaults to
        // null.
        return request(callback) {
            // This is the only call here that sets showLoading.
            showLoading = true
            showErrorToast = true
            onRequest {
                CommonLiveRepository.postTryLiveStatus(roomId, isStart)
            }
        }
    }
}
