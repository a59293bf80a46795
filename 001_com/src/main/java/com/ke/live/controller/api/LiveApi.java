/*
 * Backend calls of the live room itself: a viewer's feedback on the room (answered with the server's text).
 */
package com.ke.live.controller.api;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.ke.live.controller.entity.FeedbackBody;
import com.ke.live.controller.network.Result;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LiveApi {
    @POST("sdk/live/feedback")
    HttpCall<Result<String>> postFeedback(@Body FeedbackBody body);
}
