/*
 * Backs the video publish edit page: it keeps a per-page store whose publish info it edits in
 * place, plus a bit-flag LiveData for page state. Network steps go through CommonGlobalActions and
 * report back by callback. These steps are publishing, pre-upload, uploading a file to S3 and
 * completing an upload. Each reducer-based call builds a fresh reducer and subscribes a listener
 * that skips loading emissions. It then feeds the action to that reducer. The city id always comes
 * from the shared global store.
 */
package com.prirevio.video.publisher.ui.edit

import android.annotation.SuppressLint
import androidx.lifecycle.XMutableLiveData
import com.prirevio.video.publisher.action.CommonGlobalActions
import com.prirevio.video.publisher.action.CommonObservableReducer
import com.prirevio.video.publisher.model.CompleteUploadBean
import com.prirevio.video.publisher.model.PreUploadBean
import com.prirevio.video.publisher.model.ProjectInfoBean
import com.prirevio.video.publisher.model.PublishVideoBean
import com.prirevio.video.publisher.model.SelectedAreaInfo
import com.prirevio.video.publisher.model.net.Result
import com.prirevio.video.publisher.repository.UploadProgressListener
import com.prirevio.video.publisher.store.CommonGlobalStore
import com.google.gson.Gson
import com.ke.flux.live.architecture.ktx.StoreCreateLazy
import com.ke.flux.live.architecture.vm.RxViewModel

class PublishEditViewModel : RxViewModel() {
    var contentId: String? = null
    /**
     * The store is created and its onCreate is called as soon as the view model is constructed.
     */
    internal val store = PublishEditStore().apply { onCreate() }
    /**
     * This stays null until the store's publish LiveData has a value, and every update method
     * below then returns without doing anything.
     */
    val publishVideoData: PublishVideoBean?
        get() = store.publishInfoLD.value

    private val cityId: String
        get() = globalStore.cityId

    /**
     *  全局共享的store
     */
    internal val globalStore: CommonGlobalStore by StoreCreateLazy(CommonGlobalStore::class.java)

    var compressVideoStateLD: XMutableLiveData<Int> = XMutableLiveData<Int>().apply { value = 0 }
    var uploadVideoStateLD: XMutableLiveData<Int> = XMutableLiveData()
    var uploadCoverStateLD: XMutableLiveData<Int> = XMutableLiveData()

    // 编辑页状态，按位组合
    var publishStateLD: XMutableLiveData<Int> = XMutableLiveData<Int>().apply { value = 0 }

    /**
     * 按位更新编辑页状态：exist 为 true 时添加该状态位，否则移除该状态位
     */
    fun updatePublishState(state: Int, exist: Boolean = false) {
        // The state starts at 0, so it returns early only if the value was later set to null.
        val old = publishStateLD.value ?: return
        // With a single-bit state, for example old = 5 and state = 4: exist false gives 1. With
        // old = 1, state = 4 and exist true, the result is 5. The subtraction or addition runs
        // only when the bits are wholly present or wholly absent.
        val newOne = if (exist.not() && (old and state) == state) {
            // 状态存在并该移除的时候
            old - state
        } else if (exist && (old and state) != state) {
            // 状态不存在并该添加的时候
            old + state
        } else {
            null
        }
        // The value is written only on a real change, so observers are not notified when nothing
        // changes.
        if (newOne != null) {
            publishStateLD.value = newOne
        }
    }

    /**
     *  更新关联楼盘
     */
    fun updateRelateProject(list: List<ProjectInfoBean>) {
        val data = publishVideoData ?: return
        // The three lists are replaced on every call, so earlier selections are dropped and not
        // merged. Types 0, 1 and 2 go to their own lists, and any other type is discarded.
        data.projectName = mutableListOf()
        data.houseCode = mutableListOf()
        data.resblockId = mutableListOf()
        list.forEach {
            when (it.type) {
                0 -> {
                    data.projectName?.add(it)
                }
                1 -> {
                    data.houseCode?.add(it)
                }
                2 -> {
                    data.resblockId?.add(it)
                }
                else -> {
                    // nothing to do
                }
            }
        }
    }

    /**
     * 更新关联区域
     */
    fun updateRelateArea(areaInfo: SelectedAreaInfo?) {
        val pub = publishVideoData ?: return
        pub.district = areaInfo
        // A null area clears both the district and the bizcircle.
        pub.bizcircle = areaInfo?.subArea
    }

    fun loadAreaListIfNull(districtId: String?) {
        // The area list is fetched only while the shared list is still null, so repeat calls cost
        // nothing once it has loaded.
        if (globalStore.cityAreaListLD.value == null) {
            CommonGlobalActions.getCityAreaList(cityId, districtId)
        }
    }

    /**
     *  获取发布视频信息
     */
    fun getPublishVideoInfo() {
        CommonGlobalActions.getPublishVideoInfo(contentId)
    }

    /**
     *  发布视频
     */
    @SuppressLint("CheckResult")
    fun publishVideo(hasBindProject: Boolean, callback: (success: Boolean?, error: String?) -> Unit) {
        // Without publish data this returns without ever calling the callback.
        val publishData = publishVideoData ?: return
        CommonGlobalActions.publishVideo(publishData, hasBindProject, cityId) { rxAction ->
            val reducer = CommonObservableReducer<Any, Result<Boolean>>().generateReducer()
            reducer.observable.subscribe {
                // Loading emissions are ignored. The callback gets the success flag and the server
                // error message, which may be null.
                if (it.isLoading.not()) {
                    callback(it.isSuccess, it.data?.errmsg)
                }
            }
            // The reducer is run only after the listener has subscribed.
            reducer.invoke(rxAction)
        }
    }

    /**
     *  预上传
     */
    fun preUpload(
        prirevioId: String?,
        dataType: Int,
        from: String?,
        fileMd5: String?,
        numParts: Int,
        callback: (success: Boolean?, error: String?, PreUploadBean?) -> Unit
    ) {
        CommonGlobalActions.preUpload(prirevioId, dataType, from, fileMd5, numParts) { rxAction ->
            val reducer = CommonObservableReducer<Any, Result<PreUploadBean>>().generateReducer()
            reducer.observable.subscribe {
                if (it.isLoading.not()) {
                    // Besides the flag and the message, this passes on the pre-upload payload,
                    // which is null when the result has no data.
                    callback(it.isSuccess, it.data?.errmsg, it.data?.data)
                }
            }
            reducer.invoke(rxAction)
        }
    }

    /**
     *  上传文件
     */
    fun uploadFile2S3(
        s3url: String?,
        dataType: Int,
        filePath: String?,
        progressListener: UploadProgressListener?,
        callback: (success: Boolean, error: String?) -> Unit
    ) {
        // This is passed straight through without a reducer, so there is no loading phase and
        // success is never null.
        CommonGlobalActions.uploadFile2S3(s3url, dataType, filePath, progressListener) { success, msg ->
            callback.invoke(success, msg)
        }
    }

    /**
     *  完成上传
     */
    fun completeUpload(
        prirevioId: String?,
        dataType: Int,
        fileMd5: String?,
        partTags: Map<String, String>,
        uploadId: String?,
        callback: (success: Boolean?, error: String?, CompleteUploadBean?) -> Unit
    ) {
        // The part tags are sent as a JSON string; for example, mapOf("1" to "a") becomes
        // {"1":"a"}.
        CommonGlobalActions.completeUpload(
            prirevioId,
            dataType,
            fileMd5,
            Gson().toJson(partTags),
            uploadId
        ) { rxAction ->
            val reducer = CommonObservableReducer<Any, Result<CompleteUploadBean>>().generateReducer()
            reducer.observable.subscribe {
                if (it.isLoading.not()) {
                    callback(it.isSuccess, it.data?.errmsg, it.data?.data)
                }
            }
            reducer.invoke(rxAction)
        }
    }
}
