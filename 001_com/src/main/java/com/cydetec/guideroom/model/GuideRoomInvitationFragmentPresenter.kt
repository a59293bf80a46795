/*
 * Fetches invitation data for a daikanId, hands it to the view and reports the reply for
 * monitoring. When the enqueued call answers, the view hears that the request ended, then receives
 * either the invitation data or onNetworkError. Any parsed entity is summarised in a map of
 * source_type, type "invitation", errno and errmsg and passed to
 * DigUploadHelper.uploadCustomTracker.
 */
package com.cydetec.guideroom.model

import com.ke.live.showing.network.callback.ShowingCallbackAdapter
import com.ke.live.showing.network.entity.Result
import com.ke.live.showing.network.service.ShowingServiceGenerator
import com.cydetec.guideroom.bean.GuideRoomInvitationBean
import com.cydetec.guideroom.net.GuideRoomApi
import com.cydetec.guideroom.utils.DigUploadHelper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import retrofit2.Response
import java.util.LinkedHashMap

class GuideRoomInvitationFragmentPresenter(view: GuideRoomInvitationFragmentContract.View) : GuideRoomInvitationFragmentContract.Presenter(view) {
    /**
     * A null daikanId is passed to the API as it is; this method does not check it.
     */
    override fun fetchGuideRoomInvitationFragmentData(daikanId: String?) {
        if (PatchProxy.proxy(arrayOf(daikanId), this, changeQuickRedirect, false, 46594, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        ShowingServiceGenerator.createService(GuideRoomApi::class.java).getGuideRoomInvitation(daikanId).enqueue(object : ShowingCallbackAdapter<Result<GuideRoomInvitationBean>>() {
            override fun onResponse(entity: Result<GuideRoomInvitationBean>?, response: Response<*>?, throwable: Throwable?) {
                if (PatchProxy.proxy(arrayOf(entity, response, throwable), this, changeQuickRedirect, false, 46595, arrayOf(Result::class.java, Response::class.java, Throwable::class.java), Void.TYPE).isSupported) {
                    return
                }
                super.onResponse(entity, response, throwable)
                // This comes before the success check, so the view is told the request ended even
                // when the data is then shown as an error.
                this@GuideRoomInvitationFragmentPresenter.view.onAPIRequestEnd()
                // The data is shown only when errno is 0 and both entity and data are non-null,
                // for example errno 0 with data present.
                if (entity != null && entity.data != null && entity.errno == 0) {
                    this@GuideRoomInvitationFragmentPresenter.view.showGuideRoomInvitationFragmentData(entity.data)
                } else {
                    this@GuideRoomInvitationFragmentPresenter.view.onNetworkError()
                }
                // Upload happens after the view update and only depends on the entity existing,
                // not on success.
                if (entity != null) {
                    val map: MutableMap<String, Any> = LinkedHashMap()
                    map["source_type"] = "sop接口监控"
                    map["type"] = "invitation"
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
