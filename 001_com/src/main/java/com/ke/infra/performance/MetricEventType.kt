/*
 * Closed set of event kinds, touch and key, passed to window metric listeners.
 */
package com.ke.infra.performance

sealed class MetricEventType private constructor(et: String) {

    object TOUCH: MetricEventType("dispatchTouchEvent")
    object KEY: MetricEventType("dispatchKeyEvent")

}
