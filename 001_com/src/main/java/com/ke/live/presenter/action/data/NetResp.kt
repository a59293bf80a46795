/*
 * Unwraps a StateData whose payload is a network Result into the inner data and a LoadingState.
 */
package com.ke.live.presenter.action.data

import com.ke.live.controller.network.Result

class NetResp<R, T>(
    stateData: StateData<R, Result<T>>
) {
    var data: T?
    var state: LoadingState?
    init {
        data = stateData.data?.data
        // The state is judged from the outer Result, so a Success holding a non-null Result
        // reports SUCCESS even when its inner data is null.
        state = LoadingState.fromAsync(stateData.actionAsync, stateData.data,null)
    }
}
