package com.prirevio.video.publisher.listener

import android.os.Bundle

/** The lifecycle of a host fragment, as LifecycleListenerFragment relays it. */
interface ILifecycleListener {
    fun onCreate(savedInstanceState: Bundle?)
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroy()
}
