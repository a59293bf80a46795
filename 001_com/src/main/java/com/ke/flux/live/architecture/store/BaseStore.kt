/*
 * Base of every store: it is a dispatcher target (invoked with each action) with a create and a
 * release step. StoreCreateLazy calls onCreate once when it builds the store.
 */
package com.ke.flux.live.architecture.store

import com.ke.flux.live.architecture.action.Action

abstract class BaseStore : (Action<*, *>) -> Unit {
    open fun onCreate() {}

    open fun onRelease() {}
}
