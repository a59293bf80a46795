/*
 * The VR guide module's part of routing: the host's VRGuideRouterInterceptor hands it every route
 * request with an address, together with the page on top at that moment. The module stops no
 * route (no VR guide screen claims an address), so every request goes on: intercept answers false.
 */
package com.ke.live.vrguide.router

import android.app.Activity
import android.content.Context
import com.cydetec.router2.RouteRequest

class VrGuideRouterInterceptor {

    fun intercept(context: Context?, topActivity: Activity?, request: RouteRequest): Boolean {
        return false
    }
}
