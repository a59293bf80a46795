/*
 * Loads one page of the channel list through the repository and returns it as LiveData of the
 * network response.
 */
package com.ke.common.live.viewmodel

import androidx.lifecycle.LiveData
import com.ke.common.live.CommonLiveTag
import com.ke.common.live.entity.MoreLivesEntity
import com.ke.common.live.respository.CommonLiveRepository
import com.ke.live.controller.network.NetResponse

class ChannelListViewModel : BaseViewModel() {

    /**
     * All arguments pass to the repository unchanged; lastAnchorUcId and extTag may be null.
     */
    fun loadChannelList(url: String, pageSize: Int, pageNum: Int, cityId: String, lastAnchorUcId: String?, extTag: CommonLiveTag?): LiveData<NetResponse<MoreLivesEntity>> {
        return request {
            onRequest {
                CommonLiveRepository.getChannelList(url, pageSize, pageNum, cityId, lastAnchorUcId, extTag)
            }
        }
    }

}
