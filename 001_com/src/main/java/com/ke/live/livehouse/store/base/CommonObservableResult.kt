/*
 * Builds a reducer like CommonObservableReducer's, mapping each action's async state to StateData
 * with the token as metadata. It passes Success data through unchanged, with no errno check, so it
 * fits any result type. Uninitialized, Loading and Fail produce null data.
 */
package com.ke.live.livehouse.store.base

import com.ke.live.architecture.action.ActionAsync
import com.ke.live.architecture.action.Fail
import com.ke.live.architecture.action.Loading
import com.ke.live.architecture.action.Success
import com.ke.live.architecture.action.Uninitialized
import com.ke.live.architecture.store.ObservableReducer
import com.ke.live.presenter.action.data.StateData

/**
 * 通用的结果 可以是String int float 不一定要是封装好的Result类型 跟 CommonObservableReducer 区别在于去除了 对Result类型的判断
 */
class CommonObservableResult<T, R> {
    /**
     * 生成观察者
     */
    fun generateReducer(): ObservableReducer<T, StateData<T, R>> {
        return ObservableReducer<T, StateData<T, R>>(
            action2State = {
                val actionAsync: ActionAsync<*> = it.actionAsync
                val stateData: StateData<T, R> = when (it.actionAsync) {
                    is Uninitialized, is Loading -> StateData(
                        data = null,
                        metadata = it.token,
                        actionAsync = actionAsync
                    )
                    is Success<*, *> -> {
                        // Any payload type counts as success here; a Result with a nonzero errno
                        // still stays a Success.
                        StateData(
                            data = (actionAsync as Success<*, *>).data,
                            metadata = it.token,
                            actionAsync = actionAsync
                        )
                    }
                    is Fail -> StateData(
                        data = null,
                        metadata = it.token,
                        actionAsync = actionAsync
                    )
                }
                stateData
            }
        )
    }
}
