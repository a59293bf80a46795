/*
 * Common store that joins the GlobalDispatcher when it is created, so every global action reaches
 * its reducers.
 */
package com.ke.decorate.live.architecture.store

import com.ke.decorate.live.architecture.arch.GlobalDispatcher

open class RxGlobalStore : RxCommonStore() {
    override fun onCreate() {
        super.onCreate()
        GlobalDispatcher.register(this)
    }
}
