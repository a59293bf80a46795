/*
 * Builds a reducer that turns each RxAction's async state into a StateData carrying the action
 * token and, on success, its data. Unlike CommonObservableResult, it rewrites a Success whose data
 * is a Result with a nonzero errno into a Fail, while still keeping that data in the StateData.
 */
package com.ke.decorate.live.presentation.arch

import com.ke.decorate.live.architecture.store.ObservableReducer
import com.ke.decorate.live.presentation.arch.action.data.StateData
import com.ke.decorate.live.architecture.action.ActionAsync
import com.ke.decorate.live.architecture.action.Fail
import com.ke.decorate.live.architecture.action.Loading
import com.ke.decorate.live.architecture.action.RxAction
import com.ke.decorate.live.architecture.action.Success
import com.ke.decorate.live.architecture.action.Uninitialized
import com.ke.live.controller.network.Result

/**
 * 用于默认的 index<->State 的 Reducer
 */
class CommonObservableReducer<T, R> {
    fun generateReducer(): ObservableReducer<T, StateData<T, R>> {
        return ObservableReducer { action: RxAction<*, *> ->
            var actionAsync = action.actionAsync as ActionAsync<T?>
            val data = when (action.actionAsync) {
                is Uninitialized -> {
                    // 空闲
                    StateData<T, R>(data = null, token = action.token, actionAsync = actionAsync)
                }
                is Loading -> {
                    // 加载中
                    StateData<T, R>(data = null, token = action.token, actionAsync = actionAsync)
                }
                is Success<*, *> -> {
                    // 成功数据
                    var t = (actionAsync as Success<*, *>).data as R
                    // 接口数据错误统一转换成Fail
                    if ((action.actionAsync as Success<*, *>).data is Result<*>) {
                        // Example: a Result with errno 0 leaves the Success unchanged, while errno
                        // 5 replaces it with a Fail built from the action's metadata, its pageNum
                        // and a Throwable that carries result.error.
                        val result = ((action.actionAsync as Success<*, *>).data) as Result<*>
                        if (result.errno != 0) {
                            actionAsync = Fail(action.metadata as T?, action.pageNum, Throwable(result.error))
                        }
                    }
                    // t was read before the possible conversion, so a state turned into a Fail
                    // still carries the Result as its data.
                    StateData(data = t, token = action.token, actionAsync = actionAsync)
                }
                is Fail -> {
                    // 失败异常数据
                    StateData<T, R>(data = null, token = action.token, actionAsync = actionAsync)
                }

            }
            data
        }
    }
}
