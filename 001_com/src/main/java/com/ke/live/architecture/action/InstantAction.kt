/*
 * Action that completes synchronously. execute passes the action straight to its dispatcher, if
 * there is one, and returns itself. The token and de-duper are always null.
 */
package com.ke.live.architecture.action

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.Unit

class InstantAction<M>
constructor(type: Int, metadata: M?, dispatcher: ((Action<*, *>) -> Unit)?) : Action<M, M>(type, null, metadata, dispatcher) {
    override fun execute(): Action<M, M> {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            16187,
            arrayOfNulls<Class<*>>(0),
            Action::class.java
        )
        if (result.isSupported) {
            return result.result as Action<M, M>
        }
        // With a null dispatcher nothing is dispatched, but the action is still returned.
        dispatcher?.invoke(this)
        return this
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? =null
    }
}
