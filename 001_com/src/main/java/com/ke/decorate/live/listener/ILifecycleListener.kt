/*
 * Receives the lifecycle callbacks of a host fragment (see LifecycleListenerFragment).
 */
package com.ke.decorate.live.listener

import android.os.Bundle

interface ILifecycleListener {
    fun onCreate(savedInstanceState: Bundle?)
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroy()
}
