/*
 * Builds reducers that turn an action's async status into a StateData holding the response data,
 * the action's token and a status that may be rewritten. Both reducers follow the same path.
 * Uninitialized, Loading and Fail keep the incoming status and carry no data. Success keeps the
 * data, but if that data is a server Result with a nonzero errno, the status becomes a Fail built
 * from errmsg. Any other status throws.
 */
package com.prirevio.video.publisher.action

import com.prirevio.video.publisher.model.net.Result
import com.prirevio.video.publisher.model.net.StateData
import com.ke.flux.live.architecture.action.ActionAsync
import com.ke.flux.live.architecture.action.Fail
import com.ke.flux.live.architecture.action.Loading
import com.ke.flux.live.architecture.action.Success
import com.ke.flux.live.architecture.action.Uninitialized
import com.ke.flux.live.architecture.store.ObservableReducer

class CommonObservableReducer<T, R> {

    /**
     * This reducer is for payloads typed as Result<R>; the cast below needs the payload to be a
     * Result or null, and the type argument R is not checked at runtime.
     */
    fun generateResultReducer(): ObservableReducer<T, StateData<T, Result<R>>> {
        return ObservableReducer { action ->
            val nextState: StateData<T, Result<R>> //StateData<请求接口后，本地保存值的类型，接口中返回数据类型>
            val async = (action.actionAsync as ActionAsync<T>)
            if (async is Uninitialized<*> || async is Loading<*>) {
                // if last AsyncAction is Uninitialized or Loading, no action, just show Load Loading
                nextState = StateData(
                    null,
                    action.token,
                    (action.actionAsync as ActionAsync<T>)
                )
            } else if (async is Success<*, *>) {
                var postAction = (action.actionAsync as ActionAsync<T>)
                val result: Result<R>? = async.data as Result<R>?
                if (async.data is Result<*>) { //判断请求返回值的数据类型是否为net.result
                    // A missing Result or errno counts as 0, so only an explicit nonzero code
                    // turns the Success into a Fail. For example, errno 1001 gives Fail with
                    // Throwable(errmsg).
                    if ((result?.errno ?: 0) != 0) {//当返回值为成功状态，但是服务器返回值判断错误时，转为失败
                        // The Fail copies the action's metadata and page number, and the result is
                        // still stored in nextState beside the Fail status.
                        postAction = Fail(
                            action.metadata as T?,
                            action.pageNum,
                            Throwable(result?.errmsg)
                        )
                    }
                }
                //返回请求转换状态结果
                nextState = StateData(
                    result,
                    action.token,
                    postAction
                )
            } else if (async is Fail<*>) {//当请求失败时
                // A failed request yields no data, and its Fail status passes through unchanged.
                nextState = StateData(
                    null,
                    action.token,
                    (action.actionAsync as ActionAsync<T>)
                )
            } else {
                // no other ActionAsync state is expected
                throw NoWhenBranchMatchedException()
            }
            return@ObservableReducer nextState
        }
    }

    /**
     * Same flow for any payload type R. The cast to the erased R is not checked, and the errno
     * test uses safe casts, so a payload that is not a Result always stays a Success.
     */
    fun generateReducer(): ObservableReducer<T, StateData<T, R>> {
        return ObservableReducer { action ->
            val nextState: StateData<T, R> //StateData<请求接口后，本地保存值的类型，接口中返回数据类型>
            val async = (action.actionAsync as ActionAsync<T>)
            if (async is Uninitialized<*> || async is Loading<*>) {
                // if last AsyncAction is Uninitialized or Loading, no action, just show Load Loading
                nextState = StateData(
                    null,
                    action.token,
                    (action.actionAsync as ActionAsync<T>)
                )
            } else if (async is Success<*, *>) {
                var postAction = (action.actionAsync as ActionAsync<T>)
                val result: R? = async.data as R?
                if (async.data is Result<*>) { //判断请求返回值的数据类型是否为net.result
                    // The elvis operator binds tighter than !=, so this reads (errno ?: 0) != 0,
                    // the same test as the Result reducer.
                    if ((result as? Result<*>)?.errno ?: 0 != 0) {//当返回值为成功状态，但是服务器返回值判断错误时，转为失败
                        postAction = Fail(
                            action.metadata as T?,
                            action.pageNum,
                            Throwable((result as? Result<*>)?.errmsg)
                        )
                    }
                }
                //返回请求转换状态结果
                nextState = StateData(
                    result,
                    action.token,
                    postAction
                )
            } else if (async is Fail<*>) {//当请求失败时
                nextState = StateData(
                    null,
                    action.token,
                    (action.actionAsync as ActionAsync<T>)
                )
            } else {
                // no other ActionAsync state is expected
                throw NoWhenBranchMatchedException()
            }
            return@ObservableReducer nextState
        }
    }
}
