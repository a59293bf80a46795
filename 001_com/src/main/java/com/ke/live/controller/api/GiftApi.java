/*
 * Backend calls of a live room's gifts: the gifts a user may send in the room, and sending one.
 */
package com.ke.live.controller.api;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.ke.live.controller.im.entity.GiftInfo;
import com.ke.live.controller.network.ListResult;
import com.ke.live.controller.network.Result;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GiftApi {
    @GET("sdk/live/gift/list")
    HttpCall<Result<ListResult<GiftInfo>>> getGifts(@Query("userId") String userId, @Query("roomId") String roomId);

    @POST("sdk/live/gift/send")
    HttpCall<Result> sendGift(@Query("userId") String userId, @Query("roomId") String roomId, @Query("giftId") String giftId);
}
