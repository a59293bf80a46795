/*
 * Declares the Retrofit endpoints of the Video Publisher backend. Each method maps to one HTTP
 * call, and most return an RxJava Single that wraps a Result. The form-encoded methods take a
 * FieldMap, so the caller's map entries become the form fields exactly as given. preUpload and
 * completeUpload post to the initMultiUpload and completeMultiUpload paths. uploadFile2S3 sends
 * file content by PUT to a URL the caller supplies and returns a plain Retrofit Call.
 */
package com.prirevio.video.publisher.repository.api

import com.prirevio.video.publisher.model.CityAreaWrapper
import com.prirevio.video.publisher.model.CompleteUploadBean
import com.prirevio.video.publisher.model.PreUploadBean
import com.prirevio.video.publisher.model.ProjectInfoBean
import com.prirevio.video.publisher.model.PublishInitBean
import com.prirevio.video.publisher.model.PublishVideoBean
import com.prirevio.video.publisher.model.net.PublishListWrapper
import com.prirevio.video.publisher.model.net.Result

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * IVideoPublisherApi defines the requests of Video Publisher
 */
interface IVideoPublisherApi {
    /**
     * API is about to load the areas of a city.
     * @param cityId is city id
     * @param districtId is district id
     * @return Single of the city area data
     */
    @GET("/contentvideo/pub/api/area")
    fun getCityAreaList(@Query("cityId") cityId : String?, @Query("districtId") districtId : String?) : Single<Result<CityAreaWrapper?>>

    /**
     * API is about to refresh the short video list of different status.
     * @param status is short video status
     * @return Single of a page of the published list
     */
    @GET("/contentvideo/pub/api/list")
    fun loadPublishList(@Query("status") status: String?, @Query("pageSize") pageSize : Int, @Query("pageNo") pageNo : Int) : Single<Result<PublishListWrapper>>

    /**
     * ucid travels as a query parameter and prirevioId as an HTTP header. Retrofit leaves out a null
     * query value or a null header value rather than sending it empty.
     */
    @GET("/contentvideo/pub/api/index")
    fun initPublishData(@Query("ucid") ucId: String?, @Header("prirevioId") prirevioId : String?) : Single<Result<PublishInitBean?>>

    /**
     * Pre upload is to get info for file uploading
     * @return Single of a PreUploadBean data
     */
    @FormUrlEncoded
    @POST("/contentvideo/pub/api/initMultiUpload")
    fun preUpload(@FieldMap map: Map<String, String?>) : Single<Result<PreUploadBean?>>

    /**
     * Form-posts the caller's map to completeMultiUpload and returns a CompleteUploadBean inside
     * Result. As with preUpload, every field name and value comes from the map.
     */
    @FormUrlEncoded
    @POST("/contentvideo/pub/api/completeMultiUpload")
    fun completeUpload(@FieldMap map: Map<String, String?>) : Single<Result<CompleteUploadBean?>>

    /**
     * API is about to get the video information
     * @param contentId is the id of video content
     * @return Single of a PublishVideoBean
     */
    @GET("/contentvideo/pub/api/info")
    fun getPublishVideoInfo(@Query("contentId") contentId : String?) : Single<Result<PublishVideoBean?>>

    /**
     * API is about to search related house
     * @return Single of the related ProjectInfoBean
     */
    @GET("/contentvideo/pub/api/rel/house")
    fun searchRelateHouse(@Query("cityId") cityId: String?, @Query("houseCode") houseCode: String?) : Single<Result<ProjectInfoBean?>>

    /**
     * API is about to search related project
     * @return Single of a list of the ProjectInfoBean
     */
    @GET("/contentvideo/pub/api/rel/project")
    fun searchRelateProject(@Query("cityId") cityId: String?, @Query("queryStr") queryStr: String?) : Single<Result<List<ProjectInfoBean>>>

    /**
     * API is about to search related resblock
     * @return Single of a list of the ProjectInfoBean
     */
    @GET("/contentvideo/pub/api/rel/resblock")
    fun searchRelateResblock(@Query("cityId") cityId: String?, @Query("query") query: String?) : Single<Result<List<ProjectInfoBean>>>

    /**
     * API is about to delete a video content
     * @return Single of the delete result
     */
    @FormUrlEncoded
    @POST("/contentvideo/pub/api/delete")
    fun deletePublishData(@FieldMap map: Map<String, String?>) : Single<Result<Any>>

    /**
     * API is about to publish a video with the final video information
     * @param map is the post map of the video final information
     * @return Single of the save result
     */
    @FormUrlEncoded
    @POST("/contentvideo/pub/api/save")
    fun publishVideo(@FieldMap map: Map<String, String>) : Single<Result<Any>>

    @PUT
    fun uploadFile2S3(@Url url : String?,
                      @HeaderMap headers: Map<String, String>,
                      @Body body: RequestBody?)  : Call<Void>
}
