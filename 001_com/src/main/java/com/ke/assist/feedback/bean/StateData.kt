package com.ke.assist.feedback.bean

import com.ke.decorate.live.architecture.action.ActionAsync
import com.ke.decorate.live.architecture.action.Fail
import com.ke.decorate.live.architecture.action.Loading
import com.ke.decorate.live.architecture.action.Success

/** What a reducer hands the store for one request: its data (once it succeeded), its token and its state. */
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
}
