/*
 * Loads indoor photo data for a daikanId and drives the view from the reply, then logs the reply's
 * status for monitoring. In the callback onAPIRequestEnd comes first, then either
 * showGuideRoomIndoorPhotoFragmentData with the data or onNetworkError. Any parsed entity also
 * yields a tracker map typed "house" carrying its errno and errmsg.
 */
package com.cydetec.guideroom.model

import com.ke.live.showing.network.callback.ShowingCallbackAdapter
import com.ke.live.showing.network.entity.Result
import com.ke.live.showing.network.service.ShowingServiceGenerator
import com.cydetec.guideroom.bean.GuideRoomIndoorPhotoBean
import com.cydetec.guideroom.net.GuideRoomApi
import com.cydetec.guideroom.utils.DigUploadHelper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import retrofit2.Response
import java.util.LinkedHashMap

class GuideRoomIndoorPhotoFragmentPresenter(view: GuideRoomIndoorPhotoFragmentContract.View) : GuideRoomIndoorPhotoFragmentContract.Presenter(view) {
    override fun fetchGuideRoomIndoorPhotoFragmentData(daikanId: String?) {
        // A patch that claims this method replaces it entirely, and then no request is made.
        if (PatchProxy.proxy(arrayOf(daikanId), this, changeQuickRedirect, false, 46592, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        ShowingServiceGenerator.createService(GuideRoomApi::class.java).getGuideRoomIndoorPhoto(daikanId).enqueue(object : ShowingCallbackAdapter<Result<GuideRoomIndoorPhotoBean>>() {
            override fun onResponse(entity: Result<GuideRoomIndoorPhotoBean>?, response: Response<*>?, throwable: Throwable?) {
                if (PatchProxy.proxy(arrayOf(entity, response, throwable), this, changeQuickRedirect, false, 46593, arrayOf(Result::class.java, Response::class.java, Throwable::class.java), Void.TYPE).isSupported) {
                    return
                }
                super.onResponse(entity, response, throwable)
                this@GuideRoomIndoorPhotoFragmentPresenter.view.onAPIRequestEnd()
                // All three checks must pass; a parsed entity with a nonzero errno, or with errno
                // 0 but null data, ends in onNetworkError.
                if (entity != null && entity.data != null && entity.errno == 0) {
                    this@GuideRoomIndoorPhotoFragmentPresenter.view.showGuideRoomIndoorPhotoFragmentData(entity.data)
                } else {
                    this@GuideRoomIndoorPhotoFragmentPresenter.view.onNetworkError()
                }
                // The map is filled in insertion order and uploaded for each non-null entity,
                // including successful ones, where error_code is 0.
                if (entity != null) {
                    val map: MutableMap<String, Any> = LinkedHashMap()
                    map["source_type"] = "sop接口监控"
                    // The tag "house" separates this request's records from those with the same
                    // source_type sent by the other presenters.
                    map["type"] = "house"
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
