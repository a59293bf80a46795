/*
 * Serves write-board state, init parameters and replay pages for a room by passing each request to
 * WriteBoardActions along with one WBDataStore that the view model owns.
 */
package com.android.ke.paint.viewmodel

import com.android.ke.paint.action.WriteBoardActions
import com.android.ke.paint.store.WBDataStore
import com.ke.decorate.live.architecture.vm.RxViewModel

class WBViewModel : RxViewModel() {

    var dataStore: WBDataStore = WBDataStore()

    init {
        // Runs once at construction, so the store has had onCreate called before any getter hands
        // it on.
        dataStore.onCreate()
    }


    fun getWriteBoardState(roomId: Long, needRecent: Boolean = false)
            = WriteBoardActions.getWriteBoardState(roomId, needRecent, dataStore)



    fun getWriteBoardInitParam(roomId: Long)
            = WriteBoardActions.getWriteBoardInitParam(roomId, dataStore)



    /**
     * pageNum and pageSize go to WriteBoardActions unchanged, with no range checks here.
     */
    fun getReplayList(roomId: Long,pageNum:Int,pageSize:Int)= WriteBoardActions.getReplayList(roomId, pageNum,pageSize,dataStore)
}
