/*
 * The guide room's (带看房间) endpoints on the showing service: the panels of a room by its daikanId
 * (community guide, indoor photos, frame, invitation, questions and answers), the comment questions
 * and answers at the end of a viewing, and the feedback on a question shown during it.
 */
package com.cydetec.guideroom.net

import com.cydetec.guideroom.bean.GuideRoomCommentBean
import com.cydetec.guideroom.bean.GuideRoomCommunityBean
import com.cydetec.guideroom.bean.GuideRoomFrameBean
import com.cydetec.guideroom.bean.GuideRoomIndoorPhotoBean
import com.cydetec.guideroom.bean.GuideRoomInvitationBean
import com.cydetec.guideroom.bean.GuideRoomQuestionAndAnswerBean
import com.cydetec.httpservice.adapter.callAdapter.HttpCall
import com.ke.live.showing.network.entity.Result
import com.ke.live.showing.network.service.ShowingServiceGenerator
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GuideRoomApi {

    companion object {
        @JvmStatic
        fun get(): GuideRoomApi = ShowingServiceGenerator.createService(GuideRoomApi::class.java)
    }

    @GET("daikan/room/sop/resblock")
    fun getGuideRoomCommunity(@Query("daikanId") daikanId: String?): HttpCall<Result<GuideRoomCommunityBean>>

    @GET("daikan/room/sop/house")
    fun getGuideRoomIndoorPhoto(@Query("daikanId") daikanId: String?): HttpCall<Result<GuideRoomIndoorPhotoBean>>

    @GET("daikan/room/sop/frame")
    fun getGuideRoomFrame(@Query("daikanId") daikanId: String?): HttpCall<Result<GuideRoomFrameBean>>

    @GET("daikan/room/sop/invitation")
    fun getGuideRoomInvitation(@Query("daikanId") daikanId: String?): HttpCall<Result<GuideRoomInvitationBean>>

    @GET("daikan/room/sop/question")
    fun getGuideRoomQuestionAndAnswer(@Query("daikanId") daikanId: String?): HttpCall<Result<GuideRoomQuestionAndAnswerBean>>

    /** The questions of the comment form of this type. */
    @GET("daikan/room/comment/v2/questions")
    fun getCommentQuestionsv2(@Query("type") type: String): HttpCall<Result<GuideRoomCommentBean>>

    /** One answer of the comment form; isEnd tells the last one. */
    @FormUrlEncoded
    @POST("daikan/room/comment/answers")
    fun postCommentAnswers(@Field("daikanId") daikanId: String, @Field("type") type: String, @Field("isEnd") isEnd: String,
                           @Field("titleId") titleId: String, @Field("titleLabel") titleLabel: String,
                           @Field("questionId") questionId: String?, @Field("answerLabel") answerLabel: String?,
                           @Field("answerRemark") answerRemark: String?, @Field("npsScore") npsScore: String?): HttpCall<Result<Any>>

    /** The answer (its label and remark) to a feedback question shown in the room. */
    @FormUrlEncoded
    @POST("daikan/room/feedback/answer")
    fun uploadFeedbackQuestion(@Field("daikanId") daikanId: String?, @Field("type") type: String, @Field("questionId") questionId: Int,
                               @Field("labelId") labelId: String?, @Field("remark") remark: String?): HttpCall<Result<Any>>
}
