/*
 * Builds an ObservableReducer that maps an action's async status into StateData with the action
 * token. It works like CommonObservableReducer but never checks errno. A Success is passed through
 * unchanged with its data, and every other state carries null data.
 */
package com.android.ke.paint.arch

import com.android.ke.paint.arch.action.data.StateData
import com.ke.decorate.live.architecture.action.ActionAsync
import com.ke.decorate.live.architecture.action.Fail
import com.ke.decorate.live.architecture.action.Loading
import com.ke.decorate.live.architecture.action.Success
import com.ke.decorate.live.architecture.action.Uninitialized
import com.ke.decorate.live.architecture.store.ObservableReducer

class CommonObservableResult<T, R> {


    fun generateReducer(): ObservableReducer<T, StateData<T, R>> {
        return ObservableReducer(false, { action ->
            val asyncRet = action.actionAsync as ActionAsync<T?>
            when (action.actionAsync) {
                is Uninitialized, is Loading -> StateData(null, action.token, asyncRet)
                is Success<*, *> -> {
                    // The cast cannot fail here, because this branch runs only when actionAsync is
                    // a Success.
                    val success = asyncRet as Success<*, *>
                    StateData(success.data as R, action.token, success)
                }
                is Fail -> StateData(null, action.token, asyncRet)
            }
        })
    }
}
