/*
 * Builds a reducer that copies each RxAction's async state straight into a StateData with the
 * action token, without looking at the payload. Only Success supplies data, while Uninitialized,
 * Loading and Fail all give null data. A Result that carries an error code stays a Success here.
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
 * 不经过上层处理，直接将结果向上传输
 */
class CommonObservableResult<B> {
    fun generateReducer(): ObservableReducer<String, StateData<String, Result<B?>>> = generate()

    private fun <T, R> generate(): ObservableReducer<T, StateData<T, R>> {
        return ObservableReducer { action: RxAction<*, *> ->
            val actionAsync = action.actionAsync as ActionAsync<T?>
            // This when is used as an expression and has no else branch, so it must cover every
            // ActionAsync subtype, and a new subtype would need its own branch here.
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
                    StateData<T, R>(
                        data = (actionAsync as Success<*, *>).data as R,
                        token = action.token,
                        actionAsync = actionAsync
                    )
                }
                is Fail -> {
                    // 失败异常数据
                    StateData<T, R>(
                        data = null,
                        token = action.token,
                        actionAsync = actionAsync
                    )
                }
            }
            // The StateData built by the matching branch is the lambda's return value.
            data
        }
    }
}
