/*
 * Tracks RxAction instances by token so callers can check, look up and remove them, and can
 * dispose all their subscriptions at once. An action is never stored if its token is null or
 * empty, or if it is not an RxAction. A later action with the same token replaces the earlier
 * entry. When a LifecycleOwner is given, its ON_DESTROY calls disposeAll. Every method is marked
 * for the UI thread, and each first defers to PatchProxy and returns the proxy's result when it
 * reports support.
 */
package com.ke.live.architecture.action

import androidx.annotation.UiThread
import androidx.collection.ArrayMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class RxActionDeDuper constructor(lifecycleOwner: LifecycleOwner? = null) : ActionDeDuper {
    /**
     * ArrayMap is not synchronized, so this map depends on every call coming from the UI thread.
     */
    private val actionMap = ArrayMap<String, RxAction<*, *>>()

    init {
        // Without an owner nothing is disposed automatically, so callers must call disposeAll
        // themselves.
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                disposeAll()
            }
        })
    }

    @UiThread
    override fun addAction(action: Action<*, *>) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(action),
                this,
                changeQuickRedirect,
                false,
                16197,
                arrayOf<Class<*>>(Action::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // An action with a null or empty token is dropped without notice, so hasAction for it
        // later returns false.
        if (action.token.isNullOrEmpty()) {
            return
        }
        // Non-Rx actions are also ignored, because disposeAll needs the disposable that only
        // RxAction exposes.
        if (action is RxAction<*, *>) {
            actionMap.put(action.token!!, action)
        }
    }

    @UiThread
    override fun hasAction(action: Action<*, *>): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(action),
            this,
            changeQuickRedirect,
            false,
            16198,
            arrayOf<Class<*>>(Action::class.java),
            Boolean::class.javaPrimitiveType
        )
        // Presence is checked by token only, so a different action that shares the token counts as
        // present.
        return if (result.isSupported) result.result as Boolean else actionMap[action.token] != null
    }

    @UiThread
    override fun queryAction(token: String): RxAction<*, *>? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(token),
            this,
            changeQuickRedirect,
            false,
            16199,
            arrayOf<Class<*>>(String::class.java),
            RxAction::class.java
        )
        return if (result.isSupported) result.result as RxAction<*, *>? else actionMap[token]
    }

    @UiThread
    override fun removeAction(action: Action<*, *>) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(action),
                this,
                changeQuickRedirect,
                false,
                16200,
                arrayOf<Class<*>>(Action::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Removal is also by token, so it drops whichever action currently holds that token.
        actionMap.remove(action.token)
    }

    @UiThread
    fun disposeAll() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                16201,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Only disposables that exist and are not yet disposed get disposed. The map entries stay,
        // so queryAction still returns them afterwards.
        actionMap.values.filter {
            it.disposable != null && it.disposable?.isDisposed == false
        }.forEach {
            it.disposable?.dispose()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? =null
    }
}
