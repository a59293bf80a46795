/*
 * Backend call for what a user may do in a live room.
 */
package com.ke.live.controller.api;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.ke.live.controller.network.Result;
import com.ke.live.controller.permission.UserPermission;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LivePermissionApi {
    @GET("sdk/live/user/permission")
    HttpCall<Result<UserPermission>> getUserPermission(@Query("userId") String userId, @Query("roomId") String roomId);
}
