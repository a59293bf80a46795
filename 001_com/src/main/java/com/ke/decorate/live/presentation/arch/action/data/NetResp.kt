/*
 * Turns a StateData that wraps a network Result into a nullable payload plus a LoadingState built
 * from the action's async status and that data.
 */
package com.ke.decorate.live.presentation.arch.action.data

import com.ke.decorate.live.architecture.data.LoadingState
import com.ke.live.controller.network.Result

class NetResp<R, T>(stateData: StateData<R, Result<T>>) {
    var state: LoadingState? = null

    var data: T? = null

    init {
        data = stateData.data?.data
        state = LoadingState.fromAsync(stateData.actionAsync, stateData.data)
    }

}
