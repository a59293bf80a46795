/*
 * Ties a bus observer to a LifecycleOwner. Once it is registered on the owner's lifecycle,
 * ON_DESTROY detaches the wrapped observer from the BusLiveData and then removes this wrapper from
 * the owner's lifecycle.
 */
package com.ke.libsupport.tools.bus.core

import androidx.lifecycle.BusLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.meituan.robust.PatchProxy

internal class BusLifecycleObserver<T>(
    private val observer: Observer<in T>,
    private val owner: LifecycleOwner,
    private val liveData: BusLiveData<T>
) : BaseBusObserverWrapper<T>(observer, liveData), LifecycleObserver {

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // When PatchProxy reports the call as supported, the method returns at once and skips the
        // teardown below.
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                16156,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        liveData.removeObserver(observer)
        // After this removal, later lifecycle events are no longer delivered to this wrapper.
        owner.lifecycle.removeObserver(this)
    }
}
