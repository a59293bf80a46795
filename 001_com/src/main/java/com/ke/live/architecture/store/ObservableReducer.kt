/*
 * Turns each RxAction it is invoked with into a state through action2State and emits that state on
 * observable, on the invoking thread. Other actions are ignored. T is the actions' metadata type,
 * S the state type.
 */
package com.ke.live.architecture.store

import com.ke.live.architecture.action.Action
import com.ke.live.architecture.action.RxAction
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ObservableReducer<T, S : Any>(private val action2State: (RxAction<*, *>) -> S) : (Action<*, *>) -> Unit {
    private val subject = PublishSubject.create<S>().toSerialized()
    val observable: Observable<S> = subject

    override fun invoke(action: Action<*, *>) {
        if (action !is RxAction<*, *>) return
        subject.onNext(action2State(action))
    }
}
