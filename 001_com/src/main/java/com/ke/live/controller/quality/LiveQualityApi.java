/*
 * Backend call for a live room's quality-check settings.
 */
package com.ke.live.controller.quality;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.ke.live.controller.network.Result;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LiveQualityApi {
    @GET("sdk/live/quality/params")
    HttpCall<Result<LiveQualityParams>> fetchLiveQualityParams(@Query("liveId") String liveId);
}
