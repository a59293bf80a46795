package com.ke.decorate.live.architecture.store

import com.ke.decorate.live.architecture.action.Action
import com.ke.decorate.live.architecture.action.RxAction
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Turns each RxAction it is invoked with into a state through reduce and emits that state on
 * observable, on the thread that invoked it. Actions that are not RxActions are ignored.
 * T is the metadata type of the actions, S the state type.
 */
class ObservableReducer<T, S : Any>(private val reduce: (RxAction<*, *>) -> S) : (Action<*, *>) -> Unit {
    private val subject = PublishSubject.create<S>().toSerialized()

    val observable: Observable<S> = subject

    override fun invoke(action: Action<*, *>) {
        if (action !is RxAction<*, *>) return
        subject.onNext(reduce(action))
    }
}
