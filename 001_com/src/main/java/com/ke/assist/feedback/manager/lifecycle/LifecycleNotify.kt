package com.ke.assist.feedback.manager.lifecycle

/**
 * Base of the feedback screen's managers: the screen hands its lifecycle on to each manager it
 * holds, and a manager overrides the steps it has work for.
 */
abstract class LifecycleNotify {
    open fun onResume() {}

    open fun onPause() {}

    open fun onDestroy() {}
}
