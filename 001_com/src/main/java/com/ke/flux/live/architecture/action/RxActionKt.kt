/*
 * Builds an RxAction from an RxActionBuilder filled in by init. A Single source wins over an
 * Observable one. With hasDeDuper (the default) and no deDuper of its own, the action shares one
 * de-duplicator; type -1 is refused for a global action, as for instantAction.
 */
@file:JvmName("RxActionKt")

package com.ke.flux.live.architecture.action

import com.ke.flux.live.architecture.arch.GlobalDispatcher
import java.security.InvalidParameterException

private val sharedDeDuper by lazy { RxActionDeDuper() }

fun <M, R> rxAction(init: RxActionBuilder<M, R>.() -> Unit): RxAction<M, R> {
    val builder = RxActionBuilder<M, R>()
    init(builder)
    if (builder.type == -1 && builder.dispatcher is GlobalDispatcher) {
        throw InvalidParameterException("type must be lager than 0 if this is a global action")
    }
    val source = builder.single?.toObservable() ?: builder.observable
    val deDuper = if (builder.hasDeDuper) builder.deDuper ?: sharedDeDuper else null
    return RxAction(
        builder.type, builder.token, builder.pageNum, builder.metadata, builder.dispatcher, deDuper,
        source, builder.subscribeScheduler, builder.observeScheduler
    )
}
