/*
 * Session settings of the VR guide / live-house room, set by the host when a room opens and read
 * by the live-house requests: the room, project and house ids, the scene, the house business type,
 * whether the live house is open and whether navigation results of another project are dropped,
 * and the host Activity (kept weakly) that toasts are shown on.
 */
package com.ke.live.basemodule.utils

import android.app.Activity
import java.lang.ref.WeakReference

object GlobalCoreParameter {
    var roomId: String? = null
    var projectId: String? = null
    var pId: String? = null
    var housedelCode: String? = null
    var scene: String? = null
    var pin: String? = null
    var cityCode: String? = null
    var houseBizType: Int? = null
    var liveHouseOpen: Boolean = false
    var filterDiffNavTab: Boolean = false
    private var hostActivity: WeakReference<Activity>? = null

    /** The room id as a number, null when it is not one. */
    val intRoomId: Int?
        get() = roomId?.toIntOrNull()

    fun isLiveHouseOpen(): Boolean = liveHouseOpen

    fun isFilterDiffNavTab(): Boolean = filterDiffNavTab

    fun getHostActivity(): Activity? = hostActivity?.get()

    fun setHostActivity(activity: Activity?) {
        hostActivity = activity?.let { WeakReference(it) }
    }
}
