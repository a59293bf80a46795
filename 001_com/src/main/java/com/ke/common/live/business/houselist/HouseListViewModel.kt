/*
 * Loads entity detail for the house list from the repository, wrapped by BaseViewModel's request
 * helper, and returns LiveData of the network response.
 */
package com.ke.common.live.business.houselist

import androidx.lifecycle.LiveData
import com.ke.common.live.entity.EntityDetail
import com.ke.common.live.respository.CommonLiveRepository
import com.ke.common.live.viewmodel.BaseViewModel
import com.ke.live.controller.network.NetResponse

class HouseListViewModel : BaseViewModel() {

    /**
     * Every ID may be null and is passed on unchanged; needProcessList defaults to true and goes
     * to the repository as given.
     */
    fun loadEntityDetail(
        bcsource: String?,
        roomId: String?,
        shareAgentUcid: String?,
        needProcessList: Boolean = true
    ): LiveData<NetResponse<EntityDetail>> {
        return request {
            onRequest {
                CommonLiveRepository.loadEntityDetail(
                    bcsource,
                    roomId,
                    shareAgentUcid,
                    needProcessList
                )
            }
        }
    }
}
