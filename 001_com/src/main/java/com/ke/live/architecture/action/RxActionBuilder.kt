/*
 * The settings of one Rx action, filled in by rxAction's block: an Observable or Single source, type,
 * token, metadata, dispatcher (GlobalDispatcher by default) and the subscribe (io) and observe
 * (main thread) schedulers.
 */
package com.ke.live.architecture.action

import com.ke.live.architecture.arch.GlobalDispatcher
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxActionBuilder<M, R> {
    var observable: Observable<R>? = null
    var single: Single<R>? = null
    var type: Int = -1
    var metadata: M? = null
    var hasDeDuper = true
    var deDuper: RxActionDeDuper? = null
    var token: String? = null
    var dispatcher: ((Action<*, *>) -> Unit)? = GlobalDispatcher
    var subscribeScheduler: Scheduler = Schedulers.io()
    var observeScheduler: Scheduler = AndroidSchedulers.mainThread()
}

private val sharedDeDuper by lazy { RxActionDeDuper() }

/**
 * Builds an RxAction; a Single source wins over an Observable one, and type -1 is refused for a
 * global action.
 */
fun <M, R> rxAction(init: RxActionBuilder<M, R>.() -> Unit): RxAction<M, R> {
    val builder = RxActionBuilder<M, R>()
    init(builder)
    if (builder.type == -1 && builder.dispatcher === GlobalDispatcher) {
        throw IllegalArgumentException("type must be lager than 0 if this is a global action")
    }
    val source = builder.single?.toObservable() ?: builder.observable
    val deDuper = if (builder.hasDeDuper) builder.deDuper ?: sharedDeDuper else null
    return RxAction(
        builder.type, builder.token, builder.metadata, builder.dispatcher, deDuper,
        source, builder.subscribeScheduler, builder.observeScheduler
    )
}
