/*
 * Builds and immediately executes the network actions that fetch a room's writeboard state, its
 * init parameters and a paged replay list. Each function configures an rxAction with a hex type
 * code, the API call as its single, de-duplication turned off and an optional dispatcher, then
 * calls execute() and returns the action. All three share one lazily created API service.
 */
package com.android.ke.paint.action

import com.android.ke.paint.bean.NetResult
import com.android.ke.paint.bean.WBReplayMessageWrapper
import com.android.ke.paint.bean.api.WriteBoardInitParam
import com.android.ke.paint.bean.api.WriteBoardState
import com.android.ke.paint.repository.WriteBoardServiceGenerator
import com.android.ke.paint.repository.api.WriteBoardApi
import com.ke.decorate.live.architecture.action.Action
import com.ke.decorate.live.architecture.action.rxAction

object WriteBoardActions {

    fun getWriteBoardState(
        roomId: Long,
        needRecent: Boolean, dispatcher: ((Action<*, *>) -> Unit)?
    ): Action<*, *> = rxAction<Any, NetResult<WriteBoardState>> {
        type = 0x4002 // Action type for fetching writeboard state
        // The boolean is sent as an int flag, so needRecent = true becomes 1 and false becomes 0.
        single = apiService.getWriteBoardState(roomId, if (needRecent) 1 else 0)
        hasDeDuper = false
        // The builder's dispatcher is replaced only when a non-null one is passed; with null,
        // whatever the builder already holds is kept.
        dispatcher?.let { this.dispatcher = dispatcher }
    }.execute()

    fun getWriteBoardInitParam(roomId: Long, dispatcher: ((Action<*, *>) -> Unit)?): Action<*, *> = rxAction<Any, NetResult<WriteBoardInitParam>> {
        type = 0x4001 // Action type for fetching writeboard init param
        single = apiService.getWriteBoardInitParam(roomId)
        hasDeDuper = false
        dispatcher?.let { this.dispatcher = dispatcher }
    }.execute()

    fun getReplayList(roomId: Long?, pageNum: Int, pageSize: Int, dispatcher: ((Action<*, *>) -> Unit)?): Action<*, *> = rxAction<Any, NetResult<WBReplayMessageWrapper>> {
        type = 0x4003 // Action type for fetching writeboard replay list
        single = apiService.getReplayList(roomId, pageNum, pageSize)
        // The page number is stored on the action so CommonObservableReducer can put it into the
        // Fail it builds for an error response.
        this.pageNum = pageNum
        hasDeDuper = false
        dispatcher?.let { this.dispatcher = dispatcher }
    }.execute()

    /**
     * The service is created on first access and then reused by every action in this object.
     */
    internal val apiService: WriteBoardApi by lazy {
        WriteBoardServiceGenerator.createService(WriteBoardApi::class.java)
    }
}
