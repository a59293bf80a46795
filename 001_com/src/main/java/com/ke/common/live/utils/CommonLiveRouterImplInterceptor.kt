/*
 * The live module's part of routing (the host's CommonLiveRouterInterceptor hands it every route
 * request with an address). A live room that is on screen registers a RouterJumpCallback; each
 * route made while it is registered is told to the room (onJumpUrl with the address), so the room
 * can make way for the page being opened. The route itself always goes on: intercept answers false.
 */
package com.ke.common.live.utils

import android.content.Context
import com.cydetec.router2.RouteRequest
import com.ke.common.live.callback.RouterJumpCallback

class CommonLiveRouterImplInterceptor {

    fun intercept(context: Context?, request: RouteRequest): Boolean {
        jumpCallback?.onJumpUrl(request.mUri)
        return false
    }

    companion object {
        @Volatile
        private var jumpCallback: RouterJumpCallback? = null

        /** The live room on screen registers itself here, and unregisters (null) when it goes. */
        @JvmStatic
        fun setRouterJumpCallback(callback: RouterJumpCallback?) {
            jumpCallback = callback
        }
    }
}
