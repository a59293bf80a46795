/*
 * One state of a request as a reducer reports it: the response data (null until a success), the
 * action's token and its async status, with shortcuts for the status and the request's metadata and
 * page number.
 */
package com.android.ke.paint.arch.action.data

import com.ke.decorate.live.architecture.action.ActionAsync
import com.ke.decorate.live.architecture.action.Fail
import com.ke.decorate.live.architecture.action.Loading
import com.ke.decorate.live.architecture.action.Success

data class StateData<M, out R>(
    val data: R?,
    val token: String?,
    val actionAsync: ActionAsync<*>
) {
    val isLoading: Boolean
        get() = actionAsync is Loading

    val isSuccess: Boolean
        get() = actionAsync is Success<*, *>

    val isFail: Boolean
        get() = actionAsync is Fail

    @Suppress("UNCHECKED_CAST")
    val metadata: M?
        get() = actionAsync.metadata as M?

    val pageNum: Int
        get() = actionAsync.pageNum
}
