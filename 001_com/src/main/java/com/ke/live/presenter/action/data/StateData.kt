/*
 * State a reducer builds from one action: the data it brought (null unless it succeeded), the
 * metadata the reducer passes along (the action's token) and the action's async state. The data
 * is taken as the reducer hands it over and read as R.
 */
package com.ke.live.presenter.action.data

import com.ke.live.architecture.action.ActionAsync
import com.ke.live.architecture.action.Fail
import com.ke.live.architecture.action.Loading
import com.ke.live.architecture.action.Success

class StateData<M, out R>(
    data: Any?,
    val metadata: Any?,
    val actionAsync: ActionAsync<*>
) {
    @Suppress("UNCHECKED_CAST")
    val data: R? = data as R?

    val isLoading: Boolean
        get() = actionAsync is Loading

    val isSuccess: Boolean
        get() = actionAsync is Success<*, *>

    val isFail: Boolean
        get() = actionAsync is Fail
}
