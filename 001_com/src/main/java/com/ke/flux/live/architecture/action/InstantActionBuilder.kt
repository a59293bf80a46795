/*
 * Mutable settings for instantAction; type -1 marks it as unset and the dispatcher defaults to
 * GlobalDispatcher.
 */
package com.ke.flux.live.architecture.action

import com.ke.flux.live.architecture.arch.GlobalDispatcher

class InstantActionBuilder<M> {
    var metadata: M? = null
    var type: Int = -1
    var dispatcher: ((Action<*,*>)->Unit)? = GlobalDispatcher
}
