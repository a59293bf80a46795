/*
 * Builds an InstantAction by applying init to a fresh InstantActionBuilder, then validating the
 * result.
 */
@file:JvmName("InstantActionKt")

package com.ke.flux.live.architecture.action

import com.ke.flux.live.architecture.arch.GlobalDispatcher
import java.security.InvalidParameterException

fun <M> instantAction(init: InstantActionBuilder<M>.()->Unit): InstantAction<M> {
    val builder = InstantActionBuilder<M>()
    init(builder)
    // Type -1 is rejected only with GlobalDispatcher; a custom or null dispatcher with type -1
    // passes.
    if (builder.type == -1 && builder.dispatcher is GlobalDispatcher) {
        throw InvalidParameterException("type must be lager than 0 if this is a global action")
    }
    return InstantAction(builder.type, builder.metadata, builder.dispatcher)
}
