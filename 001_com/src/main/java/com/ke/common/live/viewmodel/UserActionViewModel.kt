/*
 * Posts a user action for a room and a shared agent to the repository through the base request
 * builder.
 */
package com.ke.common.live.viewmodel

import com.ke.common.live.respository.CommonLiveRepository

class UserActionViewModel : BaseViewModel() {

    /**
     * The method returns nothing, so callers have no way to observe the outcome of the action.
     */
    fun postUserAction(roomId: String?, sharedAgentUcid: String?, actionType: String?) {
        request<Any> {
            onRequest {
                CommonLiveRepository.postUserAction(
                    roomId,
                    sharedAgentUcid,
                    actionType
                )
            }
        }
    }
}
