/*
 * Mutable list that publishes every change as an ObservableList.Change: add/addAll give ADD, remove
 * gives REMOVE, clear gives CLEAR, set gives UPDATE and reset (replace everything) gives RESET.
 * setData(refresh, list) resets on a first page and appends otherwise. With threadSafe (the default,
 * for stores fed from worker threads) each change and its event happen under one lock; a list used
 * only on the UI thread can pass false.
 */
package com.ke.flux.live.architecture.data

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class MutableObservableList<T>(private val threadSafe: Boolean = true) : AbstractMutableList<T>(), ObservableList<T> {
    private val list = ArrayList<T>()
    private val subject = PublishSubject.create<ObservableList.Change<T>>().toSerialized()

    override fun observe(): Observable<ObservableList.Change<T>> = subject

    private inline fun <V> locked(block: () -> V): V = if (threadSafe) synchronized(this) { block() } else block()

    private fun emit(type: ObservableList.ChangeType, index: Int, elements: Collection<T>) {
        subject.onNext(ObservableList.Change(type, index, elements))
    }

    override val size: Int
        get() = locked { list.size }

    override fun get(index: Int): T = locked { list[index] }

    override fun add(index: Int, element: T) = locked {
        list.add(index, element)
        emit(ObservableList.ChangeType.ADD, index, listOf(element))
    }

    override fun addAll(elements: Collection<T>): Boolean = locked {
        if (elements.isEmpty()) return@locked false
        val index = list.size
        list.addAll(elements)
        emit(ObservableList.ChangeType.ADD, index, ArrayList(elements))
        true
    }

    override fun removeAt(index: Int): T = locked {
        val removed = list.removeAt(index)
        emit(ObservableList.ChangeType.REMOVE, index, listOf(removed))
        removed
    }

    override fun set(index: Int, element: T): T = locked {
        val old = list.set(index, element)
        emit(ObservableList.ChangeType.UPDATE, index, listOf(element))
        old
    }

    override fun clear() = locked {
        if (list.isEmpty()) return@locked
        val old = ArrayList(list)
        list.clear()
        emit(ObservableList.ChangeType.CLEAR, 0, old)
    }

    fun reset(elements: Collection<T>) = locked {
        list.clear()
        list.addAll(elements)
        emit(ObservableList.ChangeType.RESET, 0, ArrayList(elements))
    }

    fun setData(refresh: Boolean, elements: Collection<T>) {
        if (refresh) reset(elements) else addAll(elements)
    }
}
