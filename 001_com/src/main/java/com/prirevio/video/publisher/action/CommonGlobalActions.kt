/*
 * Builds the network actions of the video publisher. Each public method wraps one call on a
 * shared, lazily created API service in an rxAction, sets a type number and sometimes a token,
 * page number or caller dispatcher, and executes it at once. Results therefore travel through the
 * flux action pipeline, not back to the caller. The upload helpers pass data between steps:
 * preUpload sends the file MD5 and part count, uploadFile2S3 hands an Etag to its callback, and
 * completeUpload takes part tags and an upload id. uploadFile2S3 alone uses a plain callback,
 * doing its work on an IO thread and answering on the main thread.
 */
package com.prirevio.video.publisher.action

import android.annotation.SuppressLint

import com.prirevio.video.publisher.model.CityAreaWrapper
import com.prirevio.video.publisher.model.CompleteUploadBean
import com.prirevio.video.publisher.model.PreUploadBean
import com.prirevio.video.publisher.model.ProjectInfoBean
import com.prirevio.video.publisher.model.PublishInitBean
import com.prirevio.video.publisher.model.PublishVideoBean
import com.prirevio.video.publisher.model.net.PublishListWrapper
import com.prirevio.video.publisher.model.net.Result
import com.prirevio.video.publisher.repository.ProgressRequestBody
import com.prirevio.video.publisher.repository.UploadProgressListener
import com.prirevio.video.publisher.repository.VideoPublisherServiceGenerator
import com.prirevio.video.publisher.repository.api.IVideoPublisherApi
import com.prirevio.video.publisher.utils.BKVideoPublishGlobalParameter
import com.ke.flux.live.architecture.action.Action
import com.ke.flux.live.architecture.action.RxAction
import com.ke.flux.live.architecture.action.rxAction

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * des: 全局共有的Action
 */
object CommonGlobalActions {

    /**
     * Built on first use and then shared by every action in this object, so all requests go
     * through one service instance.
     */
    private val apiService: IVideoPublisherApi by lazy {
        VideoPublisherServiceGenerator.createService(IVideoPublisherApi::class.java)
    }

    /**
     * Internal, so other code in the module reaches the same instance rather than creating a
     * second service.
     */
    internal fun getApiService() = apiService

    /**
     * 加载发布列表
     */
    fun loadPublishList(status: String?, pageSize: Int, pageNo: Int): Action<*, *> =
            rxAction<Any, Result<PublishListWrapper>> {
                // Each method here sets a different type number, which is how listeners tell one
                // finished request from another.
                type = CommonGlobalActionTypes.ACTION_PUBLISH_LIST
                pageNum = pageNo
                token = status
                // This is the only action here that turns hasDeDuper off; the others leave it at
                // its default.
                hasDeDuper = false
                single = getApiService().loadPublishList(status, pageSize, pageNo)
            }.execute()


    /**
     * 根据关键词搜索大区
     */
    fun searchRelateResblock(cityId: String?, query: String?): Action<*, *> = rxAction<Any, Result<List<ProjectInfoBean>>> {
        type = CommonGlobalActionTypes.ACTION_SEARCH_RELATE_RESBLOCK
        // The three searches use tokens "2", "0" and "1". The resblock and project searches share
        // the result type List<ProjectInfoBean>, so the token is what tells them apart.
        token = "2"
        single = getApiService().searchRelateResblock(cityId, query)
    }.execute()

    /**
     * 根据关键词搜索项目
     */
    fun searchRelateProject(cityId: String?, queryStr: String?): Action<*, *> = rxAction<Any, Result<List<ProjectInfoBean>>> {
        type = CommonGlobalActionTypes.ACTION_SEARCH_RELATE_PROJECT
        token = "0"
        single = getApiService().searchRelateProject(cityId, queryStr)
    }.execute()

    /**
     * 根据房源编号搜索房源
     */
    fun searchRelateHouse(cityId: String?, houseCode: String?): Action<*, *> = rxAction<Any, Result<ProjectInfoBean?>> {
        type = CommonGlobalActionTypes.ACTION_SEARCH_RELATE_HOUSE
        token = "1"
        single = getApiService().searchRelateHouse(cityId, houseCode)
    }.execute()

    /**
     * 初始化发布数据
     */
    fun loadPublishInit(ucId: String, prirevioId: String?): Action<*, *> =
            rxAction<Any, Result<PublishInitBean?>> {
                type = CommonGlobalActionTypes.ACTION_PUBLISH_INIT
                single = getApiService().initPublishData(ucId, prirevioId)
            }.execute()

    /**
     * 删除发布数据
     */
    fun deletePublishData(contentId: String?, prirevioId: String?, dispatcher: (Action<*, *>) -> Unit): RxAction<Any, Result<Any>> =
            rxAction<Any, Result<Any>> {
                // Both values may be null and go into the map as null; nothing is filtered out.
                val paramMap = mutableMapOf<String, String?>().apply {
                    put("contentId", contentId)
                    put("prirevioId", prirevioId)
                }
                single = getApiService().deletePublishData(paramMap)
                // No type is set here, and the result is routed to the caller's dispatcher. Unlike
                // the others, this method returns the RxAction type itself.
                this.dispatcher = dispatcher
            }.execute()

    /**
     * 获取大区列表
     */
    fun getCityAreaList(cityId: String?, districtId: String?) = rxAction<Any, Result<CityAreaWrapper?>> {
        type = CommonGlobalActionTypes.ACTION_CITY_AREA
        // The district id is used as the token, so a listener can match each response to the
        // district it asked for.
        token = districtId
        single = getApiService().getCityAreaList(cityId, districtId)
    }.execute()

    /**
     * 获取视频发布信息
     */
    fun getPublishVideoInfo(contentId: String?): Action<*, *> =
            rxAction<Any, Result<PublishVideoBean?>> {
                type = CommonGlobalActionTypes.ACTION_PUBLISH_INFO
                single = getApiService().getPublishVideoInfo(contentId)
            }.execute()

    /**
     * 发布
     */
    fun publishVideo(videoInfo: PublishVideoBean, hasBindProject: Boolean, cityId: String, dispatcher: (Action<*, *>) -> Unit): Action<*, *> =
            rxAction<Any, Result<Any>> {
                // Each field goes in only when it is non-null, so absent values are left out of
                // the request rather than sent empty.
                val paramMap = mutableMapOf<String, String>().apply {
                    videoInfo.contentId?.also { put("contentId", it) }
                    videoInfo.videoUrl?.also { put("videoUrl", it) }
                    videoInfo.summary?.also { put("summary", it) }
                    videoInfo.resourceType?.also { put("resourceType", it) }
                    videoInfo.cut11?.also { put("cut11", it) }
                    videoInfo.cut43?.also { put("cut43", it) }
                    videoInfo.horizontalHeadPic?.also { put("horizontalHeadPic", it) }
                    videoInfo.verticalHeadPic?.also { put("verticalHeadPic", it) }
                    put("cityId", cityId)
                    videoInfo.resourceType?.also { put("resourceType", it) }
                    if (hasBindProject) {
                        //有关联项目，优先关联项目
                        videoInfo.getSimpleResblockId().toString().takeIf { it.isNotEmpty() }?.also { put("resblockId", it) }
                        videoInfo.getSimpleHouseCode().toString().takeIf { it.isNotEmpty() }?.also { put("houseCode", it) }
                        videoInfo.getSimpleProjectName().takeIf { it?.isNotEmpty() == true }?.also { put("projectName", it) }
                    } else {
                        //无关联项目，优先区域
                        videoInfo.district?.id?.also { put("districtId", it) }
                        videoInfo.bizcircle?.id?.also { put("bizcircleId", it) }
                    }
                    // prirevioId always comes from the global parameter, not from videoInfo, and
                    // overwrites any earlier entry under that key.
                    put("prirevioId", BKVideoPublishGlobalParameter.prirevioId)
                }
                single = getApiService().publishVideo(paramMap)
                this.dispatcher = dispatcher
            }.execute()

    /**
     * 预上传
     */
    fun preUpload(prirevioId: String?, dataType: Int, from: String?, fileMd5: String?, numParts: Int, dispatcher: (Action<*, *>) -> Unit): Action<*, *> =
            rxAction<Any, Result<PreUploadBean?>> {
                val paramMap = mutableMapOf<String, String?>().apply {
                    put("prirevioId", prirevioId)
                    // Numbers are turned into strings for the map; for example, dataType 1 and
                    // numParts 3 become "1" and "3".
                    put("dataType", dataType.toString())
                    put("from", from)
                    put("fileMd5", fileMd5)
                    put("numParts", numParts.toString())
                }
                single = getApiService().preUpload(paramMap)
                this.dispatcher = dispatcher
            }.execute()

    /**
     * 上传完成
     */
    fun completeUpload(prirevioId: String?, dataType: Int, fileMd5: String?, partTags: String?, uploadId: String?, dispatcher: (Action<*, *>) -> Unit): Action<*, *> =
            rxAction<Any, Result<CompleteUploadBean?>> {
                val paramMap = mutableMapOf<String, String?>().apply {
                    put("prirevioId", prirevioId)
                    put("dataType", dataType.toString())
                    put("fileMd5", fileMd5)
                    // All part tags go to the server as a single string in one field.
                    put("partTags", partTags)
                    put("uploadId", uploadId)
                }
                single = getApiService().completeUpload(paramMap)
                this.dispatcher = dispatcher
            }.execute()

    /**
     * 上传文件到s3
     * @param resultCallback [Boolean] 标识是否上传成功/ [String]标识Etag值
     */
    @SuppressLint("CheckResult")
    fun uploadFile2S3(s3url: String?, dataType: Int, filePath: String?, progressListener: UploadProgressListener?, resultCallback: (Boolean, String?) -> Unit) {
        // The work inside fromCallable runs on the IO scheduler, and the resulting pair is handed
        // to resultCallback on the main thread.
        Observable.fromCallable {
            val file = File(filePath)
            //判断文件类型【视频/图片】
            var mediaType: MediaType? = null
            // A missing path or a directory yields (false, null), and no request is made.
            if (!file.exists() || !file.isFile) {
                return@fromCallable Pair(false, null)
            }
            // dataType 1 gives video/mp4 and 2 gives image/png; any other value leaves mediaType
            // null.
            when (dataType) {
                1 -> mediaType = getVideoMediaType()
                2 -> mediaType = getImageMediaType()
            }
            val requestBody = ProgressRequestBody(file, mediaType, progressListener)
            // A zero-length body also yields (false, null), so an empty file is never sent.
            if (requestBody.contentLength() <= 0) {
                return@fromCallable Pair(false, null)
            }

            // The header map is empty, so the upload carries no extra headers.
            val headerMap = mutableMapOf<String, String>()
            val call = getApiService().uploadFile2S3(s3url, headerMap, requestBody)
            // The call is synchronous, which is why it must stay on the IO thread. Here true means
            // the response had a success status, and the Etag is null if the response has no such
            // header.
            val response = call.execute()
            return@fromCallable Pair(response.isSuccessful, response.headers().get("Etag"))
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    resultCallback.invoke(result.first, result.second)
                }, {
                    resultCallback.invoke(false, null)
                })
    }

    /**
     * The type string is fixed, and callers must still handle the nullable return type.
     */
    fun getVideoMediaType(): MediaType? {
        return "video/mp4".toMediaTypeOrNull()
    }

    fun getImageMediaType(): MediaType? {
        return "image/png".toMediaTypeOrNull()
    }
}
