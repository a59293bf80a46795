/*
 * Builds a reducer that wraps each action's async state in StateData together with the action
 * token. Only Success contributes data; Uninitialized, Loading and Fail store null data and keep
 * the async as it is. The payload is never inspected, so an error code inside a successful
 * response stays a Success.
 */
package com.ke.assist.feedback.action

import com.ke.assist.feedback.bean.StateData
import com.ke.decorate.live.architecture.action.ActionAsync
import com.ke.decorate.live.architecture.action.Fail
import com.ke.decorate.live.architecture.action.Loading
import com.ke.decorate.live.architecture.action.Success
import com.ke.decorate.live.architecture.action.Uninitialized
import com.ke.decorate.live.architecture.store.ObservableReducer

class CommonObservableResult<T, R> {

    fun generateReducer(): ObservableReducer<T, StateData<T, R>> {
        return ObservableReducer<T, StateData<T, R>> {
            val async = it.actionAsync as ActionAsync<T?>
            when (it.actionAsync) {
                is Uninitialized, is Loading -> {
                    StateData<T, R>(null, it.token, async)
                }
                is Success<*, *> -> {
                    (async as Success<T, R>).run {
                        // Here this is the Success itself, so it is stored as the async next to
                        // its own data.
                        StateData<T, R>(data, it.token, this)
                    }
                }
                is Fail -> {
                    StateData<T, R>(null, it.token, async)
                }
            }
        }
    }
}
