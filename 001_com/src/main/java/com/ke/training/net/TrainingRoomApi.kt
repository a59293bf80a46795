/*
 * Declares the Retrofit endpoints for a training session: start and end, SOP event reporting,
 * per-step content fetched by train id, house frame and detail data, and a phone request. Every
 * method takes a path prefix marked encoded = true, so Retrofit inserts it without escaping; for
 * example, a path of "a/b" gives "a/b/vr/v2/start" with the slash kept as a separator. The POST
 * methods set a JSON content type and send their request body class. Each call returns an HttpCall
 * that wraps a Result, and the Result or its payload may be null, so callers must check both.
 */
package com.ke.training.net

import com.ke.common.network.entity.Result
import com.ke.common.network.service.TrainingServiceGenerator
import com.ke.training.bean.GuideRoomCommunityBean
import com.ke.training.bean.GuideRoomFrameBean
import com.ke.training.bean.GuideRoomIndoorPhotoBean
import com.ke.training.bean.GuideRoomInvitationBean
import com.ke.training.bean.GuideRoomQuestionAndAnswerBean
import com.ke.training.bean.HouseDetail
import com.ke.training.bean.HouseFrameBean
import com.ke.training.bean.OpeningRoomData
import com.ke.training.bean.RequestPhoneResultBean
import com.ke.training.bean.SurroundRoomData
import com.ke.training.bean.TrainingConfig
import com.ke.training.bean.TrainingResult
import com.ke.training.model.CommunityAroundInfo
import com.cydetec.httpservice.adapter.callAdapter.HttpCall
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TrainingRoomApi {

    companion object {
        /**
         * Builds the implementation of this interface through TrainingServiceGenerator, which
         * supplies the client setup.
         */
        fun get(): TrainingRoomApi {
            return TrainingServiceGenerator.createService(TrainingRoomApi::class.java)
        }
    }

    /**
     * Posts the StartTrainingRequestBody; the TrainingConfig payload is nullable, so a response
     * without config is still a valid Result.
     */
    @Headers("Content-Type:application/json")
    @POST("{path}/vr/v2/start")
    fun startTraining(
        @Path(value = "path", encoded = true) path: String,
        @Body startRequestBody: StartTrainingRequestBody
    ): HttpCall<Result<TrainingConfig?>?>

    @Headers("Content-Type:application/json")
    @POST("{path}/vr/v2/end")
    fun endTraining(
        @Path(value = "path", encoded = true) path: String,
        @Body endRequestBody: EndTrainingRequestBody
    ): HttpCall<Result<TrainingResult?>?>

    /**
     * The payload is typed Any?, so this endpoint returns no typed data for callers to read.
     */
    @Headers("Content-Type:application/json")
    @POST("{path}/vr/v2/sop_event")
    fun sopEvent(
        @Path(value = "path", encoded = true) path: String,
        @Body sopEventRequestBody: SOPEventRequestBody
    ): HttpCall<Result<Any?>?>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null trainId sends the
     * request without trainId instead of failing.
     */
    @GET("{path}/vr/v2/sop/introduce")
    fun getOpeningData(
        @Path(value = "path", encoded = true) path: String,
        @Query("trainId") trainId: String?
    ): HttpCall<Result<OpeningRoomData?>?>

    @GET("{path}/vr/v2/sop/around")
    fun getGuideRoomSurroundData(
        @Path(value = "path", encoded = true) path: String,
        @Query("trainId") trainId: String?
    ): HttpCall<Result<SurroundRoomData>>

    /**
     * This endpoint and the other sop content endpoints below it declare a nullable payload and a
     * nullable Result, the types their presenters' callbacks take.
     */
    @GET("{path}/vr/v2/sop/resblock")
    fun getGuideRoomCommunity(
        @Path(value = "path", encoded = true) path: String,
        @Query("trainId") trainId: String?
    ): HttpCall<Result<GuideRoomCommunityBean?>?>

    /**
     * Adds a channel query beside trainId; either one is left out when it is null.
     */
    @GET("{path}/vr/v2/sop/house")
    fun getGuideRoomIndoorPhoto(
        @Path(value = "path", encoded = true) path: String,
        @Query("trainId") trainId: String?,
        @Query("channel") channel: String?
    ): HttpCall<Result<GuideRoomIndoorPhotoBean?>?>

    @GET("{path}/vr/v2/sop/question")
    fun getGuideRoomQuestionAndAnswer(
        @Path(value = "path", encoded = true) path: String,
        @Query("trainId") trainId: String?
    ): HttpCall<Result<GuideRoomQuestionAndAnswerBean?>?>

    @GET("{path}/vr/v2/sop/frame")
    fun getGuideRoomFrame(
        @Path(value = "path", encoded = true) path: String,
        @Query("trainId") trainId: String?
    ): HttpCall<Result<GuideRoomFrameBean?>?>

    @GET("{path}/vr/v2/sop/invitation")
    fun getGuideRoomInvitation(
        @Path(value = "path", encoded = true) path: String,
        @Query("trainId") trainId: String?
    ): HttpCall<Result<GuideRoomInvitationBean?>?>

    /**
     * The type query selects which list of surrounding facilities comes back for the session.
     */
    @GET("{path}/vr/v2/sop/around/list")
    fun getCommunityAroundData(
        @Path(value = "path", encoded = true) path: String,
        @Query("trainId") trainId: String?,
        @Query("type") type: String?
    ): HttpCall<Result<CommunityAroundInfo>>

    /**
     * The Kotlin parameter entityId is sent as the houseCode query parameter.
     */
    @GET("{path}/vr/v2/plugin/frame")
    fun getHouseFrame(
        @Path(value = "path", encoded = true) path: String,
        @Query("trainId") trainId: String?,
        @Query("houseCode") entityId: String?
    ): HttpCall<Result<HouseFrameBean?>?>

    /**
     * Uses the same trainId and houseCode query pair as the frame request, with HouseDetail as the
     * payload.
     */
    @GET("{path}/vr/v2/plugin/houseDetail")
    fun getHouseDetail(
        @Path(value = "path", encoded = true) path: String,
        @Query("trainId") trainId: String?,
        @Query("houseCode") entityId: String?
    ): HttpCall<Result<HouseDetail?>?>

    /**
     * Posts an AskPhoneRequestBody; the result bean goes to the view's phone success or failure
     * callback.
     */
    @Headers("Content-Type:application/json")
    @POST("{path}/vr/v2/askPhone")
    fun askPhone(
        @Path(value = "path", encoded = true) path: String,
        @Body endRequestBody: AskPhoneRequestBody
    ): HttpCall<Result<RequestPhoneResultBean?>?>

}
