/*
 * Requests community data for a daikanId, reports the outcome to the view, then sends a monitoring
 * record about the reply. The callback tells the view the request has ended, shows the data on
 * success or signals a network error, and, whenever a response entity was parsed, uploads its
 * errno and errmsg through DigUploadHelper tagged with type "resblock".
 */
package com.cydetec.guideroom.model

import com.ke.live.showing.network.callback.ShowingCallbackAdapter
import com.ke.live.showing.network.entity.Result
import com.ke.live.showing.network.service.ShowingServiceGenerator
import com.cydetec.guideroom.bean.GuideRoomCommunityBean
import com.cydetec.guideroom.net.GuideRoomApi
import com.cydetec.guideroom.utils.DigUploadHelper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import retrofit2.Response
import java.util.LinkedHashMap

class GuideRoomCommunityFragmentPresenter(view: GuideRoomCommunityFragmentContract.View) : GuideRoomCommunityFragmentContract.Presenter(view) {
    override fun fetchGuideRoomCommunityFragmentData(daikanId: String?) {
        if (PatchProxy.proxy(arrayOf(daikanId), this, changeQuickRedirect, false, 46588, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        ShowingServiceGenerator.createService(GuideRoomApi::class.java).getGuideRoomCommunity(daikanId).enqueue(object : ShowingCallbackAdapter<Result<GuideRoomCommunityBean>>() {
            override fun onResponse(entity: Result<GuideRoomCommunityBean>?, response: Response<*>?, throwable: Throwable?) {
                if (PatchProxy.proxy(arrayOf(entity, response, throwable), this, changeQuickRedirect, false, 46589, arrayOf(Result::class.java, Response::class.java, Throwable::class.java), Void.TYPE).isSupported) {
                    return
                }
                super.onResponse(entity, response, throwable)
                // This is called on every response that gets past the patch check, before the
                // branch below, so the view learns the request finished whatever the outcome.
                this@GuideRoomCommunityFragmentPresenter.view.onAPIRequestEnd()
                // errno 0 with null data counts as a failure and goes to onNetworkError.
                if (entity != null && entity.data != null && entity.errno == 0) {
                    this@GuideRoomCommunityFragmentPresenter.view.showGuideRoomCommunityFragmentData(entity.data)
                } else {
                    this@GuideRoomCommunityFragmentPresenter.view.onNetworkError()
                }
                // The record is sent for successes too, with error_code 0; a null entity produces
                // no record.
                if (entity != null) {
                    val map: MutableMap<String, Any> = LinkedHashMap()
                    map["source_type"] = "sop接口监控"
                    map["type"] = "resblock"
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
