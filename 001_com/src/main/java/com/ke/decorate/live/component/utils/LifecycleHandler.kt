/*
 * Handler that registers itself with a lifecycle owner when constructed and, once that owner is
 * destroyed, drops all pending work and unregisters itself. Each constructor mirrors one Handler
 * constructor and then calls addObserver, so every instance is tied to a lifecycle from the start.
 */
package com.ke.decorate.live.component.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

open class LifecycleHandler : Handler, LifecycleObserver {
    //为什么,不用弱引用
    private lateinit var lifecycleOwner: LifecycleOwner

    constructor(lifecycleOwner: LifecycleOwner) : super() {
        addObserver(lifecycleOwner)
    }

    constructor(lifecycleOwner: LifecycleOwner, looper: Looper) : super(looper) {
        addObserver(lifecycleOwner)
    }

    constructor(lifecycleOwner: LifecycleOwner, callback: Callback) : super(callback) {
        addObserver(lifecycleOwner)
    }

    constructor(lifecycleOwner: LifecycleOwner, looper: Looper, callback: Callback) : super(
        looper,
        callback
    ) {
        addObserver(lifecycleOwner)
    }

    /**
     * 用这个之前，请把根视图和activity解耦，否则子VIew没监听到destroy事件，还是会有内存泄漏
     */
    private fun addObserver(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        this.lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // A null token removes every pending callback and message, so nothing posted runs after
        // destroy.
        removeCallbacksAndMessages(null)
        this.lifecycleOwner.lifecycle.removeObserver(this)
    }
}
