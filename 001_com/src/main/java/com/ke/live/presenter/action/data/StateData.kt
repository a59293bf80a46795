/*
 * State a reducer builds from one action: the data it brought (null unless it succeeded), the
 * metadata the reducer passes along (the action's token) and the action's async state.
 */
package com.ke.live.presenter.action.data

import com.ke.live.architecture.action.ActionAsync
import com.ke.live.architecture.action.Fail
import com.ke.live.architecture.action.Loading
import com.ke.live.architecture.action.Success

data class StateData<M, out R>(
    val data: R?,
    val metadata: Any?,
    val actionAsync: ActionAsync<*>
) {
    val isLoading: Boolean
        get() = actionAsync is Loading

    val isSuccess: Boolean
        get() = actionAsync is Success<*, *>

    val isFail: Boolean
        get() = actionAsync is Fail
}
