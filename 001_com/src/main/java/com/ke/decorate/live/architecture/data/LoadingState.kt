/*
 * Describes where a paged load stands, for display. fromAsync maps an async action (Uninitialized,
 * Loading, Success or Fail) to an integer state, and carries over its page number, an optional
 * extra payload and, on failure, the error. The query methods then compare the state against the
 * constants. isNoMore is true for both NO_MORE_STATE and STATE_EMPTY.
 */
package com.ke.decorate.live.architecture.data

import com.ke.decorate.live.architecture.action.ActionAsync
import com.ke.decorate.live.architecture.action.Fail
import com.ke.decorate.live.architecture.action.Loading
import com.ke.decorate.live.architecture.action.Success
import com.ke.decorate.live.architecture.action.Uninitialized

/**
 * state is the only mutable field, so callers can change it after construction without building a
 * new object.
 */
class LoadingState constructor(
    var state: Int = STATE_UNINITIALIZED,
    val page: Int = 1,
    val extra: Any? = null,
    val error: Throwable? = null
) {
    companion object {

        // 初始状态
        const val STATE_UNINITIALIZED = 0

        // 加载中
        const val STATE_LOADING = 1

        // 加载成功，还有更多数据
        const val STATE_SUCCESS = 2

        // 加载失败
        const val STATE_FAIL = 3

        // 加载成功，但是数据为空
        const val STATE_EMPTY = 4

        // 加载成功，但是没有更多数据了
        const val NO_MORE_STATE = 5

        // 加载成功，但是只有一页数据
        const val ONLY_ONE_PAGE_STATE = 6

        /**
         * The page always comes from the async value. data is only read for Success, and error is
         * only set for Fail.
         */
        fun fromAsync(
            async: ActionAsync<*>,
            data: Any? = null,
            extra: Any? = null,
            hasMoreData: Boolean = true
        ): LoadingState {
            val page = async.pageNum
            val state = when (async) {
                is Uninitialized -> LoadingState(
                    STATE_UNINITIALIZED,
                    page = page,
                    extra = extra
                )
                is Loading -> LoadingState(
                    STATE_LOADING,
                    page = page,
                    extra = extra
                )
                is Success<*, *> -> {
                    // Only an empty Collection or Map, or null, counts as empty. Any other
                    // non-null object counts as data.
                    val isEmpty = when (data) {
                        is Collection<*> -> data.isEmpty()
                        is Map<*, *> -> data.isEmpty()
                        else -> data == null
                    }
                    LoadingState(
                        when {
                            // For example, an empty list with hasMoreData true gives STATE_EMPTY,
                            // while empty with false gives NO_MORE_STATE. Non-empty with true
                            // gives STATE_SUCCESS, and non-empty with false gives NO_MORE_STATE.
                            // ONLY_ONE_PAGE_STATE is never produced here.
                            isEmpty -> if (hasMoreData) STATE_EMPTY else NO_MORE_STATE
                            hasMoreData -> STATE_SUCCESS
                            else -> NO_MORE_STATE
                        }, page = page, extra = extra
                    )
                }
                is Fail -> LoadingState(
                    STATE_FAIL,
                    page = page,
                    extra = extra,
                    error = async.e
                )
            }
            return state
        }

    }

    /**
     * 是否第一页
     */
    val isFirstPage: Boolean get() = page <= 1

    /**
     * 是否为加载中状态
     */
    fun isLoading(): Boolean = state == STATE_LOADING
    /**
     * 是否为加载成功状态
     */
    fun isSuccess(): Boolean = state == STATE_SUCCESS

    /**
     * 是否为加载失败状态
     */
    fun isFail(): Boolean = state == STATE_FAIL
    /**
     * 是否为空状态
     */
    fun isEmpty(): Boolean = state == STATE_EMPTY

    /**
     * 是否没有更多数据
     */
    val isNoMore: Boolean get() = state == NO_MORE_STATE || state == STATE_EMPTY

    /**
     * 是否只有一页数据
     */
    val isOnlyOnePage: Boolean get() = state == ONLY_ONE_PAGE_STATE

}
