/*
 * Mutable fields for building an instant action; dispatcher defaults to GlobalDispatcher.
 */
package com.ke.decorate.live.architecture.action

import com.ke.decorate.live.architecture.arch.GlobalDispatcher

class InstantActionBuilder<M> {
    var type: Int = -1
    var metadata: M? = null
    var dispatcher: ((Action<*, *>) -> Unit)? = GlobalDispatcher
}
