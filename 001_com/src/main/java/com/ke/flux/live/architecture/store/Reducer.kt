/*
 * Maps a typed action to a result; invoked as a plain function it ignores the action.
 */
package com.ke.flux.live.architecture.store

import com.ke.flux.live.architecture.action.Action

interface Reducer<T, R> : (Action<*, *>) -> Unit {
    // Default invocation does nothing
    override fun invoke(p1: Action<*, *>) {
    }

    fun reduce(action: Action<*, T>): R
}
