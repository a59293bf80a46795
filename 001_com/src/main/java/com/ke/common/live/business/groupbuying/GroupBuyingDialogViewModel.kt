/*
 * Turns calls to start or join a group-buying activity into repository requests: each public
 * method posts a GroupBuyingParams into a private MutableLiveData, and switchMap maps that value
 * to the repository's LiveData, which observers see through startGroup or joinGroup.
 */
package com.ke.common.live.business.groupbuying

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.ke.common.live.model.GroupBuyingSignResponseBean
import com.ke.common.live.respository.CommonLiveRepository
import com.ke.live.controller.network.NetResponse

class GroupBuyingDialogViewModel : ViewModel() {

    // 发起拼团
    private val innerStartGroup = MutableLiveData<GroupBuyingParams>()
    /**
     * The switchMap runs only while startGroup is observed, and each new params value drops the
     * previous source, so observers get only the latest request's result.
     */
    val startGroup: LiveData<NetResponse<Any>> = innerStartGroup.switchMap {
        CommonLiveRepository.startGroupBuyingActivity(it.roomId, it.mid)
    }

    // 参与拼团
    private val innerJoinGroup = MutableLiveData<GroupBuyingParams>()
    val joinGroup: LiveData<NetResponse<GroupBuyingSignResponseBean>> = innerJoinGroup.switchMap {
        CommonLiveRepository.joinGroupBuyingActivity(it.roomId, it.mid, it.sharedAgentUcid)
    }

    /**
     * 开启拼团
     */
    fun startGroupBuyingActivity(roomId: String, mid: String){
        // Setting value must happen on the main thread; starting passes an empty sharedAgentUcid,
        // which the start request never reads.
        innerStartGroup.value = GroupBuyingParams(roomId = roomId, mid = mid, sharedAgentUcid = "")
    }

    /**
     * 参与拼团
     */
    fun joinGroupBuyingActivity(roomId: String, mid: String, sharedAgentUcid: String){
        innerJoinGroup.value = GroupBuyingParams(roomId = roomId, mid = mid, sharedAgentUcid = sharedAgentUcid)
    }
}
