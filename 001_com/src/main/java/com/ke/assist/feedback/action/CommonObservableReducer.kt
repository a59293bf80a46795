/*
 * Builds a reducer that turns each action's async state into StateData carrying the action token.
 * Uninitialized, Loading and Fail states store null data with the async unchanged. For Success the
 * payload is kept, but if that payload is a network Result with a nonzero errno, the async is
 * swapped for a Fail built from the action's metadata, page number and error text.
 */
package com.ke.assist.feedback.action

import com.ke.assist.feedback.bean.StateData
import com.ke.decorate.live.architecture.action.ActionAsync
import com.ke.decorate.live.architecture.action.Fail
import com.ke.decorate.live.architecture.action.Loading
import com.ke.decorate.live.architecture.action.Success
import com.ke.decorate.live.architecture.action.Uninitialized
import com.ke.decorate.live.architecture.store.ObservableReducer
import com.ke.live.controller.network.Result

class CommonObservableReducer<T, R> {

    fun generateReducer(): ObservableReducer<T, StateData<T, R>> {
        return ObservableReducer<T, StateData<T, R>> {
            // The cast is done once so that every branch can store the async under one type, while
            // the when still checks the original value.
            val async = it.actionAsync as ActionAsync<T?>
            when (it.actionAsync) {
                is Uninitialized, is Loading -> {
                    StateData<T, R>(null, it.token, async)
                }
                is Success<*, *> -> {
                    (async as Success<T, R>).run {
                        val result = (it.actionAsync as Success<*, *>).data
                        var realAsync: ActionAsync<T?> = async
                        // 接口返回errno非0时按失败处理
                        if (result is Result<*> && result.errno != 0) {
                            // For example, a Success holding a Result with errno 5 yields
                            // StateData whose data is still the payload but whose async is this
                            // Fail.
                            realAsync = Fail(async.metadata, it.pageNum, Throwable(result.error))
                        }
                        StateData<T, R>(data, it.token, realAsync)
                    }
                }
                is Fail -> {
                    StateData<T, R>(null, it.token, async)
                }
            }
        }
    }
}
