/*
 * Folds an RxAction into a StateData that carries the action's token and async state. Only a
 * Success supplies a payload; every other state gives null data.
 */
package com.ke.live.presenter.action

import com.ke.live.architecture.action.Fail
import com.ke.live.architecture.action.Loading
import com.ke.live.architecture.action.RxAction
import com.ke.live.architecture.action.Success
import com.ke.live.architecture.action.Uninitialized
import com.ke.live.presenter.action.data.StateData

/**
 * Because the when is used as the lambda's result without an else branch, these four cases must
 * cover every ActionAsync type.
 */
val SimpleStateReducerLambda: (RxAction<*, *>)->StateData<*,*> = {
    val act = it.actionAsync
    when (act) {
        is Uninitialized, is Loading -> {
            StateData<Any?, Any?>(null, it.token, act)
        }
        is Success<*, *> -> {
            StateData<Any?, Any?>(act.data, it.token, act)
        }
        is Fail -> {
            StateData<Any?, Any?>(null, it.token, act)
        }
    }
}
