/*
 * Declares the Retrofit endpoints that the guided VR live room calls for presenter control,
 * surveys, viewer component state, house-type frames, surrounding facilities, navigation tabs,
 * toasts, teleprompter data and benchmark results. Each method returns an RxJava Single that wraps
 * the server's Result envelope, so the request runs only when the Single is subscribed, and a
 * transport failure arrives as an error on that Single. POST methods take a RequestBody that the
 * caller builds, while GET methods pass their arguments as query parameters. The live and replay
 * variants of components and tabs take the same arguments and differ only in path.
 */
package com.ke.live.presenter.repository.network.api

import com.ke.live.controller.network.Result
import com.ke.live.presenter.bean.resp.CommunityAroundInfo
import com.ke.live.presenter.bean.resp.HouseTypeListWrapper
import com.ke.live.presenter.bean.resp.LiveSurvey
import com.ke.live.presenter.bean.resp.MainControllerBean
import com.ke.live.presenter.bean.resp.StaticTestResult
import com.ke.live.presenter.bean.resp.SurroundRoomData
import com.ke.live.presenter.bean.state.ComponentActionWrapper
import com.ke.live.presenter.bean.state.CurrentStateBean
import com.ke.live.presenter.bean.tab.NavTabList
import com.ke.live.presenter.widget.prompter.PrompterTabResult
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it from the root of the base URL's host and
 * drops any path segment of the base URL.
 */
interface VRGuideLiveApi {
    //获取主讲控制权
    @POST("/house/guide/paintbrush")
    fun requestPaintBrush(@Body info: RequestBody): Single<Result<MainControllerBean>>

    /**
     * The payload type is nullable, so a successful Result may still carry no survey.
     */
    @GET("/live/survey/list")
    fun getLiveSurvey(@Query("roomId") roomId: String, @Query("userId") userId: String): Single<Result<LiveSurvey?>>

    @POST("/live/survey/submit")
    fun submitSurveyResult(@Body info: RequestBody): Single<Result<Any>>

    @POST("/sdk/report/exception")
    fun reportPermissionException(@Body info: RequestBody): Single<Result<Any>>

    //获取观众身上所有状态
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * The reply is a list of untyped maps rather than beans, so callers must read the keys and
     * cast the values themselves, and any value may be null.
     */
    @POST("/house/guide/component")
    fun getComponents(@Body info: RequestBody): Single<Result<List<Map<String, Any?>>>>

    //获取观众身上持久状态
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * Takes the same body shape and returns the same map-shaped reply as getComponents, at the
     * replay path.
     */
    @POST("/house/guide/component/replay")
    fun getComponentsReplay(@Body info: RequestBody): Single<Result<List<Map<String, Any?>>>>

    @GET("/sdk/house/guide/recentRecord")
    fun getRecentRecord(@Query("roomId") roomId: String): Single<Result<ComponentActionWrapper?>>

    @GET("/house/guide/current")
    fun getCurrentState(@Query("roomId") roomId: String): Single<Result<CurrentStateBean?>>

    /**
     * Every query argument is nullable, and Retrofit leaves a null argument out of the URL, so an
     * identifier that is missing is simply not sent.
     */
    @GET("/house/guide/frame")
    fun getHouseTypeComponent(
        @Query("projectId") projectId: String?,
        @Query("pId") pId: String?,
        @Query("housedelCode") housedelCode: String?,
        @Query("houseBizType") houseBizType: Int?
    ): Single<Result<HouseTypeListWrapper?>>

    @POST("/house/guide/teleprompter")
    fun getFacilityMap(@Body info: RequestBody): Single<Result<SurroundRoomData?>>

    @POST("/house/guide/around/list")
    fun getFacilityPoi(@Body info: RequestBody): Single<Result<CommunityAroundInfo?>>

    //Tab数据结果
    @GET("/house/guide/navList")
    fun getTopTab(
        @Query("roomId") roomId: String?,
        @Query("houseBizType") houseBizType: Int?,
        @Query("projectId") projectId: String?,
        @Query("pId") pId: String?,
        @Query("housedelCode") housedelCode: String?,
        @Query("scene") scene: String?,
        @Query("pin") pin: String?,
        @Query("cityCode") cityCode: String?
    ): Single<Result<NavTabList?>>

    //Tab数据结果,录播tab数据
    @GET("/house/guide/navList/replay")
    fun getTopTabReplay(
        @Query("roomId") roomId: String?,
        @Query("houseBizType") houseBizType: Int?,
        @Query("projectId") projectId: String?,
        @Query("pId") pId: String?,
        @Query("housedelCode") housedelCode: String?,
        @Query("scene") scene: String?,
        @Query("pin") pin: String?,
        @Query("cityCode") cityCode: String?
    ): Single<Result<NavTabList?>>

    /**
     * Result<Any> leaves the payload untyped, so callers can only check the envelope.
     */
    @POST("/live/toast")
    fun sendToastMsg(@Body info: RequestBody): Single<Result<Any>>

    //获取数据结果
    @POST("/house/guide/tab/teleprompter")
    fun getPrompterInfo(@Body info: RequestBody): Single<Result<PrompterTabResult?>>

    /**
     * The result type is nullable, so a successful reply may carry no benchmark data.
     */
    @POST("/sdk/benchmark/static")
    fun submitStaticTest(@Body info: RequestBody): Single<Result<StaticTestResult?>>
}
