/*
 * Builds a reducer that maps each action's async state to StateData, keeping the action token as
 * metadata. Success results wrapping a Result with a nonzero errno are turned into Fail.
 * Uninitialized, Loading and Fail states carry no data.
 */
package com.ke.live.livehouse.store.base

import com.ke.live.architecture.action.ActionAsync
import com.ke.live.architecture.action.Fail
import com.ke.live.architecture.action.Loading
import com.ke.live.architecture.action.Success
import com.ke.live.architecture.action.Uninitialized
import com.ke.live.architecture.store.ObservableReducer
import com.ke.live.controller.network.Result
import com.ke.live.presenter.action.data.StateData

class CommonObservableReducer<T, R> {
    /**
     * 生成观察者
     */
    fun generateReducer(): ObservableReducer<T, StateData<T, R>> {
        // The returned reducer is what the global stores register under their action keys and
        // subscribe to.
        return ObservableReducer<T, StateData<T, R>>(
            action2State = {
                var actionAsync: ActionAsync<*> = it.actionAsync
                val stateData: StateData<T, R> = when (it.actionAsync) {
                    is Uninitialized, is Loading -> StateData(
                        data = null,
                        metadata = it.token,
                        actionAsync = actionAsync
                    )
                    is Success<*, *> -> {
                        // Read before actionAsync may be replaced, so a Fail built from a bad
                        // errno still carries the whole Result as data.
                        val data = (actionAsync as Success<*, *>).data//把actionAsync对应的数据传递进去
                        if ((it.actionAsync as Success<*, *>).data is Result<*>) {
                            val result = (it.actionAsync as Success<*, *>).data as Result<*>
                            // For example, errno 0 keeps the Success, while errno 3 becomes Fail
                            // with the action metadata and a Throwable wrapping result.error.
                            if (result.errno != 0) {
                                actionAsync = Fail(it.metadata, Throwable(result.error))
                            }
                        }
                        StateData(
                            data = data,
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
