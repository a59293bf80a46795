/*
 * Receives the key, touch and focus notifications forwarded before normal window handling.
 */
package com.ke.infra.performance

import android.view.KeyEvent
import android.view.MotionEvent

interface MetricWindowListener {

    fun onWindowKeyEvent(eventType: MetricEventType, event: KeyEvent?)

    fun onWindowMotionEvent(eventType: MetricEventType, event: MotionEvent?)

    fun onWindowFocusChanged(hasFocus: Boolean)

}
