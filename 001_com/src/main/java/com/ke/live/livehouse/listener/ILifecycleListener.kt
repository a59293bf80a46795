/*
 * Hears the lifecycle of a live-house fragment: start, resume, pause, stop and destroy.
 */
package com.ke.live.livehouse.listener

interface ILifecycleListener {
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroy()
}
