/*
 * Base for shared components: subclasses must implement onCreate with a Context, while teardown
 * and the ComponentCallbacks2 memory and configuration hooks do nothing by default.
 */
package com.prirevio.video.publisher.components

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration

/**
 * 资源共享类 包含声音资源/SharePreference存储
 */
abstract class AbsComponent : ComponentCallbacks2 {
    abstract fun onCreate(context: Context)

    open fun onDestroy() {}

    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onLowMemory() {}

    override fun onTrimMemory(level: Int) {}
}
