/*
 * Tracks Rx actions by token so that duplicates can be detected. It also disposes every tracked
 * subscription when an optional lifecycle owner reaches ON_DESTROY. All map access is marked for
 * the UI thread.
 */
package com.ke.flux.live.architecture.action

import androidx.annotation.UiThread
import androidx.collection.ArrayMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 *  description : rx的actionDeduper
 */
class RxActionDeDuper constructor(lifecycleOwner: LifecycleOwner? = null) : ActionDeDuper {
    /**
     * Keyed by token, so a later action with the same token replaces the earlier entry.
     */
    private val actionMap = ArrayMap<String, RxAction<*, *>>()

    /**
     * Without a lifecycle owner, nothing here calls disposeAll automatically.
     */
    init {
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                disposeAll()
            }
        })
    }

    @UiThread
    override fun addAction(action: Action<*, *>) {
        // Actions with no token, or that are not RxAction, are never stored, so hasAction reports
        // false for them.
        if (action.token.isNullOrEmpty()) return
        if (action !is RxAction<*, *>) return
        actionMap[action.token] = action
    }

    @UiThread
    override fun hasAction(action: Action<*, *>): Boolean {
        return actionMap[action.token] != null
    }

    @UiThread
    override fun queryAction(token: String): RxAction<*, *>? {
        return actionMap[token]
    }

    @UiThread
    override fun removeAction(action: Action<*, *>) {
        actionMap.remove(action.token)
    }

    @UiThread
    fun disposeAll() {
        // Disposes only subscriptions that are still live, and leaves the entries in the map.
        actionMap.values
            .filter { it.disposable?.isDisposed == false }
            .map { it.disposable }
            .forEach {
                it?.dispose()
            }
    }
}
