package com.ke.decorate.live.architecture.store

import com.ke.decorate.live.architecture.action.Action
import com.ke.decorate.live.architecture.action.RxAction
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

/**
 * Turns each RxAction it is invoked with into a state through reduce and emits that state on
 * observable, on the thread that invoked it (or on the main thread when observeOnMain). Actions
 * that are not RxActions are ignored. T is the metadata type of the actions, S the state type.
 */
class ObservableReducer<T, S : Any>(
    observeOnMain: Boolean,
    private val reduce: (RxAction<*, *>) -> S
) : (Action<*, *>) -> Unit {
    constructor(reduce: (RxAction<*, *>) -> S) : this(false, reduce)

    private val subject = PublishSubject.create<S>().toSerialized()

    val observable: Observable<S> = if (observeOnMain) subject.observeOn(AndroidSchedulers.mainThread()) else subject

    override fun invoke(action: Action<*, *>) {
        if (action !is RxAction<*, *>) return
        subject.onNext(reduce(action))
    }
}
