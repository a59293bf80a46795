/*
 * Builds an ObservableReducer that turns each action's async status into a StateData holding the
 * data, the action token and the status. Uninitialized, Loading and Fail carry null data. Success
 * keeps its data. If that data is a NetResult whose errno is not zero, the status is replaced with
 * a Fail built from the action's metadata, its pageNum and the NetResult error text. Callers thus
 * see server-side errors as failures while the response body stays available.
 */
package com.android.ke.paint.arch

import com.android.ke.paint.arch.action.data.StateData
import com.android.ke.paint.bean.NetResult
import com.ke.decorate.live.architecture.action.ActionAsync
import com.ke.decorate.live.architecture.action.Fail
import com.ke.decorate.live.architecture.action.Loading
import com.ke.decorate.live.architecture.action.Success
import com.ke.decorate.live.architecture.action.Uninitialized
import com.ke.decorate.live.architecture.store.ObservableReducer

class CommonObservableReducer<B> {


    fun generateReducer(): ObservableReducer<String, StateData<String, NetResult<B>>> = generate()

    private fun <T, R> generate(): ObservableReducer<T, StateData<T, R>> {
        return ObservableReducer(false, { action ->
            var asyncRet = action.actionAsync as ActionAsync<T?>
            // Matching on a fresh val lets the Success branch smart-cast async and read its data
            // directly.
            when (val async = action.actionAsync) {
                is Uninitialized, is Loading -> StateData(null, action.token, asyncRet)
                is Success<*, *> -> {
                    val data = (asyncRet as Success<*, *>).data
                    // A successful response carrying a non-zero errno is reported as a failure
                    if (async.data is NetResult<*>) {
                        val netResult = (action.actionAsync as Success<*, *>).data as NetResult<*>
                        if (netResult.errno != 0) {
                            // For example, errno 0 leaves the Success as it is, while errno 1
                            // yields a Fail whose data is still passed along on the next line.
                            asyncRet = Fail(action.metadata as T?, action.pageNum, Throwable(netResult.error))
                        }
                    }
                    StateData(data as R, action.token, asyncRet)
                }
                is Fail -> StateData(null, action.token, asyncRet)
            }
        })
    }
}
