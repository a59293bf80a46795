/*
 * Mutable holder of InstantAction inputs: type defaults to -1, metadata to null, and dispatcher to
 * GlobalDispatcher.
 */
package com.ke.live.architecture.action

import com.ke.live.architecture.arch.GlobalDispatcher
import com.meituan.robust.ChangeQuickRedirect

class InstantActionBuilder<M> {
    var type: Int = -1
    var metadata: M? = null
    var dispatcher: ((Action<*, *>) -> Unit)? = GlobalDispatcher

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? =null
    }
}
