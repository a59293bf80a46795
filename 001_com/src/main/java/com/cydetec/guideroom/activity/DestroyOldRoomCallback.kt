/*
 * A network callback that only defers to the base adapter's onResponse, adds nothing of its own,
 * and passes no argument to the base constructor.
 */
package com.cydetec.guideroom.activity

import com.ke.live.showing.network.callback.ShowingCallbackAdapter
import com.ke.live.showing.network.entity.Result
import retrofit2.Response

class DestroyOldRoomCallback : ShowingCallbackAdapter<Result<Any>>() {
    override fun onResponse(entity: Result<Any>?, response: Response<*>?, throwable: Throwable?) {
        super.onResponse(entity, response, throwable)
    }
}
