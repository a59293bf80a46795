/*
 * Fetches macro room detail for the program list and returns it as LiveData of the network
 * response.
 */
package com.ke.common.live.viewmodel

import androidx.lifecycle.LiveData
import com.ke.common.live.entity.MacroRoomDetailEntity
import com.ke.common.live.respository.CommonLiveRepository
import com.ke.live.controller.network.NetResponse

class HouseRoomViewModel : BaseViewModel() {

    /**
     * sharedAgentUcid may be null and passes unchanged with macroRoomId; no loading flag is set.
     */
    fun fetchProgramList(macroRoomId: Int, sharedAgentUcid: String?): LiveData<NetResponse<MacroRoomDetailEntity>> {
        return request {
            onRequest {
                CommonLiveRepository.fetchMacroRoomDetail(macroRoomId, sharedAgentUcid)
            }
        }

    }

}
