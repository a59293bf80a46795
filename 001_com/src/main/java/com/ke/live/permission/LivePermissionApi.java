/*
 * Backend call of the older live permission check: what the signed-in user may do for a source (e.g. a room) of a
 * source type.
 */
package com.ke.live.permission;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.ke.live.network.model.Result;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LivePermissionApi {
    @GET("sdk/live/permission")
    HttpCall<Result<UserPermission>> getUserPermission(@Query("source") String source, @Query("sourceType") String sourceType);
}
