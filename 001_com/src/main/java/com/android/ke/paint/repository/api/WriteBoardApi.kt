/*
 * The whiteboard's backend calls: how to connect to a room's board, its current state (with the
 * latest commands when needRecent is 1), and the recorded commands for replay, page by page.
 */
package com.android.ke.paint.repository.api

import com.android.ke.paint.bean.NetResult
import com.android.ke.paint.bean.WBReplayMessageWrapper
import com.android.ke.paint.bean.api.WriteBoardInitParam
import com.android.ke.paint.bean.api.WriteBoardState
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface WriteBoardApi {
    @GET("writeBoard/init")
    fun getWriteBoardInitParam(@Query("roomId") roomId: Long): Single<NetResult<WriteBoardInitParam>>

    @GET("writeBoard/state")
    fun getWriteBoardState(
        @Query("roomId") roomId: Long,
        @Query("needRecent") needRecent: Int
    ): Single<NetResult<WriteBoardState>>

    @GET("writeBoard/replay")
    fun getReplayList(
        @Query("roomId") roomId: Long?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Single<NetResult<WBReplayMessageWrapper>>
}
