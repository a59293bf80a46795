/*
 * Unwraps a reducer's StateData into its NetResult payload and a LoadingState derived from the
 * async status.
 */
package com.android.ke.paint.arch.action.data

import com.android.ke.paint.bean.NetResult
import com.ke.decorate.live.architecture.data.LoadingState

class NetResp<R, T>(stateData: StateData<R, NetResult<T>>) {
    var data: T? = stateData.data?.data
    var state: LoadingState? = LoadingState.fromAsync(stateData.actionAsync, stateData.data)
}
