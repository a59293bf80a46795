/*
 * Extends the common store so each instance stays registered with GlobalDispatcher for its
 * lifetime. It registers after the parent's create step and unregisters after the parent's
 * release. Both hooks first let a Robust patch take over the whole method.
 */
package com.ke.flux.live.architecture.store

import com.ke.flux.live.architecture.arch.GlobalDispatcher
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

open class RxGlobalStore : RxCommonStore() {
    override fun onCreate() {
        // If an installed patch handles this call, it replaces the whole method, so neither the
        // parent hook nor the dispatcher registration runs.
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                15496,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreate()
        GlobalDispatcher.register(this)
    }

    public override fun onRelease() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                15497,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onRelease()
        GlobalDispatcher.unregister(this)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
