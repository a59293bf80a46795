/*
 * Models a paged load's status as an int state plus page, request extra and error. fromAsync maps
 * an ActionAsync of Uninitialized, Loading, Success or Fail onto it, and it inspects the payload
 * only on success to choose between empty, success and no-more. The is checks read the state back.
 */
package com.ke.flux.live.architecture.data

import com.ke.flux.live.architecture.action.ActionAsync
import com.ke.flux.live.architecture.action.Fail
import com.ke.flux.live.architecture.action.Loading
import com.ke.flux.live.architecture.action.Success
import com.ke.flux.live.architecture.action.Uninitialized

/**
 * 页面加载状态
 * 根据 ActionAsync.pageNum 和 Action.extra 来表示加载的状态和请求的参数等
 */
class LoadingState(var state: Int = STATE_UNINITIALIZED,
                   val page: Int = 1,
                   val extra: Any? = null,
                   val error: Throwable? = null) {

    /**
     * Any page at or below 1, including 0 or negative values, counts as the first page.
     */
    fun isFirstPage(): Boolean = page <= 1

    fun isLoading(): Boolean = state == STATE_LOADING

    fun isSuccess(): Boolean = state == STATE_SUCCESS

    fun isFail(): Boolean = state == STATE_FAIL

    fun isEmpty(): Boolean = state == STATE_EMPTY

    // 空页面也视为没有更多数据
    fun isNoMore(): Boolean = state == NO_MORE_STATE || state == STATE_EMPTY

    fun isOnlyOnePage(): Boolean = state == ONLY_ONE_PAGE_STATE

    companion object{
        const val STATE_UNINITIALIZED = 0 // 无效页面
        const val STATE_LOADING = 1 // 在加载
        const val STATE_SUCCESS = 2 // 成功
        const val STATE_FAIL= 3 // 失败
        const val STATE_EMPTY= 4 // 页面无数据
        const val NO_MORE_STATE= 5 // 已加载完
        const val ONLY_ONE_PAGE_STATE= 6 // 一页就加载完到情况

        /**
         * Only Fail sets error, while extra and the async's pageNum pass unchanged into every
         * result.
         */
        fun fromAsync(async: ActionAsync<*>, data: Any? = null, extra: Any? = null, hasMoreData: Boolean = true): LoadingState {

            val pageNum = async.pageNum

            return when (async) {
                is Uninitialized -> LoadingState(state = STATE_UNINITIALIZED, page = pageNum, extra = extra)

                is Loading -> LoadingState(state = STATE_LOADING, page = pageNum, extra = extra)

                is Success<*, *> -> {
                    // Only collections and maps are checked for emptiness; null counts as empty,
                    // and any other object, such as a string, counts as non-empty.
                    val isEmpty = when (data) {
                        is Collection<*> -> data.isEmpty()
                        is Map<*, *> -> data.isEmpty()
                        null -> true
                        else -> false
                    }
                    // Example: Success with an empty list and hasMoreData true gives STATE_EMPTY.
                    // The same list with hasMoreData false gives NO_MORE_STATE, and so does a
                    // non-empty list with hasMoreData false.
                    val state = when {
                        isEmpty -> if (hasMoreData) STATE_EMPTY else NO_MORE_STATE
                        hasMoreData -> STATE_SUCCESS
                        else -> NO_MORE_STATE
                    }
                    LoadingState(state = state, page = pageNum, extra = extra)
                }

                is Fail -> LoadingState(state = STATE_FAIL, page = pageNum, extra = extra, error = async.e)
            }
        }
    }


}
