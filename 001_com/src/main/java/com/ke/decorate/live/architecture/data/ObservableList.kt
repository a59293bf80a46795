/*
 * Defines a read-only List whose observe stream emits Change events, each carrying a ChangeType,
 * an index and the affected elements.
 */
package com.ke.decorate.live.architecture.data

import io.reactivex.Observable

/**
 * 可观察的List
 */
interface ObservableList<T> : List<T> {

    class Change<out T>(
        val type: ChangeType,
        val index: Int,
        val elements: Collection<T>
    )

    fun observe(): Observable<Change<T>>

    enum class ChangeType {
        ADD, REMOVE, CLEAR, UPDATE, RESET
    }
}
