/*
 * Declares a read-only list whose mutations are published as Change events from observe.
 */
package com.ke.live.architecture.data

import io.reactivex.Observable

/**
 * 可观察的数据列表
 *
 * 请注意，如果当前处于RecyclerView的布局过程中时，对数据列表进行add/remove/clear会产生数据异常，请保证在异步进行或者一定要同步进行推荐使用[ObservableList.observe]进行对数据列表的变更
 */
interface ObservableList<T> : List<T> {
    fun observe(): Observable<Change<T>>
    /**
     * 变更对象，它代表了那种行为对数据列表产生了变更
     *
     * [ADD] 从[index]开始往后添加，大小为[elements]中元素个数
     * [REMOVE] 从[index]开始往后移除，移除元素的大小为元素[elements]中元素个数
     * [CLEAR] 清空元素
     * [RESET] 重置元素，elements是重置后的全新集合
     * [UPDATE] 从[index]开始往后更改，change的大小为元素[elements]中元素个数
     *
     * @param type 产生变更的行为
     * @param index 变更的起始位置
     * @param elements 变更的元素
     */
    class Change<T>(
        val type: ChangeType,
        val index: Int,
        val elements: Collection<T>,
    )
    /**
     * For ADD, REMOVE and UPDATE the affected range runs from index for elements.size items, e.g.
     * index 2 with three elements covers positions 2 to 4.
     */
    enum class ChangeType {
        ADD, REMOVE, CLEAR, UPDATE, RESET
    }
}
