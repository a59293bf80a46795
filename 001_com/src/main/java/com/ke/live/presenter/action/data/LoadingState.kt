/*
 * Turns an ActionAsync, plus optional result data, into a loading snapshot made of a state code, a
 * page number, extra and an error. fromAsync takes the page from PagingMetadata when the async
 * metadata is one. It splits Success into SUCCESS or EMPTY by looking at the data, and attaches
 * the error only for Fail. The is… helpers just compare state with the constants.
 */
package com.ke.live.presenter.action.data

import com.ke.live.architecture.action.ActionAsync
import com.ke.live.architecture.action.Fail
import com.ke.live.architecture.action.Loading
import com.ke.live.architecture.action.Success
import com.ke.live.architecture.action.Uninitialized

/**
 * 数据里面不撒扯 BaseResult
 * data 可以是普通数据也可以是 list
 * extra 根据实际情况补充
 */
class LoadingState(
    val state: Int = 0,
    val page: Int = 1,
    val extra: Any? = null,
    val error: Throwable? = null
) {
    //是否是第一页
    fun isFirstPage() = page <= 1

    /**
     * A state of 0 (uninitialized) has no helper of its own, so none of these four return true for
     * it.
     */
    fun isLoading() = state == STATE_LOADING
    fun isSuccess() = state == STATE_SUCCESS
    fun isFail() = state == STATE_FAIL
    fun isEmpty() = state == STATE_EMPTY

    companion object {
        const val STATE_UNINITIALIZED = 0 //未初始化/初始化
        const val STATE_LOADING = 1 //加载中
        const val STATE_SUCCESS = 2 //成功
        const val STATE_FAIL = 3 //失败
        const val STATE_EMPTY= 4 //成功但是是空数据

        /**
         * async转状态
         * @param async RxAction内的行为体
         * @param data 结果对象，为null或为空的集合、Map时视为[STATE_EMPTY]
         * @param extra
         */
        fun fromAsync(
            async: ActionAsync<*>,
            data: Any? = null,
            extra: Any? = null
        ): LoadingState {

            //page 当前页码
            val pageMetadata = async.metadata as? PagingMetadata<*>
            //非分页数据, 默认给1，意味是第一页
            val currentPage = pageMetadata?.page ?: 1

            // Page example: metadata of PagingMetadata(x, 3) gives page 3, so isFirstPage is
            // false. A null or any other kind of metadata gives 1.
            return when (async) {
                is Uninitialized -> LoadingState(STATE_UNINITIALIZED, currentPage, extra)

                is Loading -> LoadingState(STATE_LOADING, currentPage, extra)

                is Success<*, *> -> {
                    // Here emptyList() gives false, and so STATE_EMPTY. mapOf(1 to 2) gives true,
                    // and so STATE_SUCCESS. Any other non-null object, such as the Int 0, also
                    // counts as SUCCESS.
                    val state = when (data) {
                        is Collection<*>->data.isNotEmpty()
                        is Map<*,*>->data.isNotEmpty()
                        null->false
                        else->true
                    }
                    val finalState = if(state) STATE_SUCCESS else STATE_EMPTY
                    LoadingState(finalState, currentPage, extra)
                }

                is Fail -> LoadingState(STATE_FAIL, currentPage, extra, async.e)
            }
        }

    }

}
