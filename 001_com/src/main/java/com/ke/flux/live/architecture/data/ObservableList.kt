/*
 * Read-only list whose changes are published by observe as Change events, each with a ChangeType,
 * the index it starts at and the elements concerned.
 */
package com.ke.flux.live.architecture.data

import io.reactivex.Observable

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
