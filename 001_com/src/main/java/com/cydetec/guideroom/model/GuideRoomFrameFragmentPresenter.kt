/*
 * Fetches frame data for a daikanId through GuideRoomApi and passes it to the view, followed by a
 * monitoring upload about the reply. In the asynchronous callback the view is first told the
 * request ended, then given the data or an onNetworkError call, and finally, if an entity was
 * parsed, its errno and errmsg are sent via DigUploadHelper with type "frame".
 */
package com.cydetec.guideroom.model

import com.ke.live.showing.network.callback.ShowingCallbackAdapter
import com.ke.live.showing.network.entity.Result
import com.ke.live.showing.network.service.ShowingServiceGenerator
import com.cydetec.guideroom.bean.GuideRoomFrameBean
import com.cydetec.guideroom.net.GuideRoomApi
import com.cydetec.guideroom.utils.DigUploadHelper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import retrofit2.Response
import java.util.LinkedHashMap

class GuideRoomFrameFragmentPresenter(view: GuideRoomFrameFragmentContract.View) : GuideRoomFrameFragmentContract.Presenter(view) {
    /**
     * Returns right after enqueueing; everything the view sees happens later in onResponse.
     */
    override fun fetchGuideRoomFrameFragmentData(daikanId: String?) {
        if (PatchProxy.proxy(arrayOf(daikanId), this, changeQuickRedirect, false, 46590, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        ShowingServiceGenerator.createService(GuideRoomApi::class.java).getGuideRoomFrame(daikanId).enqueue(object : ShowingCallbackAdapter<Result<GuideRoomFrameBean>>() {
            override fun onResponse(entity: Result<GuideRoomFrameBean>?, response: Response<*>?, throwable: Throwable?) {
                if (PatchProxy.proxy(arrayOf(entity, response, throwable), this, changeQuickRedirect, false, 46591, arrayOf(Result::class.java, Response::class.java, Throwable::class.java), Void.TYPE).isSupported) {
                    return
                }
                super.onResponse(entity, response, throwable)
                this@GuideRoomFrameFragmentPresenter.view.onAPIRequestEnd()
                // Success requires a non-null entity, non-null data and errno 0; any other mix,
                // such as errno 0 with null data, is shown as a network error.
                if (entity != null && entity.data != null && entity.errno == 0) {
                    this@GuideRoomFrameFragmentPresenter.view.showGuideRoomFrameFragmentData(entity.data)
                } else {
                    this@GuideRoomFrameFragmentPresenter.view.onNetworkError()
                }
                // This runs on success as well as failure, so every parsed reply leaves one record
                // and a reply with no entity leaves none.
                if (entity != null) {
                    val map: MutableMap<String, Any> = LinkedHashMap()
                    map["source_type"] = "sop接口监控"
                    map["type"] = "frame"
                    map["error_code"] = entity.errno
                    map["error_reason"] = entity.errmsg
                    DigUploadHelper.uploadCustomTracker(map)
                }
            }
        })
    }

    companion object {
        // Hook for Robust hotfix patches
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
