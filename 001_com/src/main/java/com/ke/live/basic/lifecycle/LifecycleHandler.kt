/*
 * A Handler tied to a LifecycleOwner. Every constructor registers it as a lifecycle observer. On
 * ON_DESTROY it drops all pending callbacks and messages and unregisters itself, so work posted
 * through it cannot run after the owner is destroyed.
 */
package com.ke.live.basic.lifecycle

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

open class LifecycleHandler : Handler, LifecycleObserver {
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
     * Every constructor calls this, so lifecycleOwner is always set before onDestroy reads it.
     */
    private fun addObserver(owner: LifecycleOwner) {
        this.lifecycleOwner = owner
        owner.lifecycle.addObserver(this)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // A null token removes every pending callback and message, whatever token they were posted
        // with.
        removeCallbacksAndMessages(null)
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}
