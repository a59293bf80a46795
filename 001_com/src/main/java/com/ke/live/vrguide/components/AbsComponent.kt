/*
 * Base for components created with a Context; destroy, configuration and memory callbacks default
 * to no-ops, so subclasses override only what they need.
 */
package com.ke.live.vrguide.components

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration

abstract class AbsComponent : ComponentCallbacks2 {
    abstract fun onCreate(context: Context)

    open fun onDestroy() {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {

    }

    override fun onLowMemory() {

    }

    override fun onTrimMemory(level: Int) {

    }
}
