/*
 * Base of every store: a dispatcher target invoked with each action, with a create and a release
 * step (StoreCreateLazy calls onCreate once when it builds the store).
 */
package com.ke.live.architecture.store

import com.ke.live.architecture.action.Action

abstract class BaseStore : (Action<*, *>) -> Unit {
    open fun onCreate() {}
    open fun onRelease() {}
}
