/*
 * Keeps RxAction instances keyed by token, on the UI thread, so they can be checked, queried and
 * removed; when a lifecycle owner is given, its destroy event disposes every subscription still
 * active.
 */
package com.ke.decorate.live.architecture.action

import androidx.annotation.UiThread
import androidx.collection.ArrayMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class RxActionDeDuper(lifecycleOwner: LifecycleOwner? = null) : ActionDeDuper {

    private val actionMap = ArrayMap<String, RxAction<*, *>>()

    init {
        //监听生命周期，在onDestroy里释放所有注册的订阅
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                disposeAll()
            }
        })
    }

    @UiThread
    override fun addAction(action: Action<*, *>) {
        // Only RxAction instances with a non-empty token are stored; all others are ignored.
        if (action.token.isNullOrEmpty()) {
            return
        } else if (action !is RxAction) {
            return
        }
        // A later action with the same token replaces the earlier entry.
        actionMap[action.token!!] = action
    }

    @UiThread
    override fun hasAction(action: Action<*, *>): Boolean {
        // Returns false for a null or empty token, because addAction never stores those keys.
        return actionMap[action.token] != null
    }

    @UiThread
    override fun queryAction(token: String): RxAction<*, *>? = actionMap[token]

    @UiThread
    override fun removeAction(action: Action<*, *>) {
        actionMap.remove(action.token)
    }

    @UiThread
    fun disposeAll() {
        actionMap.values
                .filter { it.disposable != null && !it.disposable!!.isDisposed }
                .forEach { it.disposable?.dispose() }
    }
}
