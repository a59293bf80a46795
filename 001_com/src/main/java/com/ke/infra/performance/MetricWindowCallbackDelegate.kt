/*
 * Wraps an existing Window.Callback so that registered MetricWindowListener instances see key-down
 * and touch-down events and focus changes before the wrapped callback handles them. Every other
 * callback is forwarded unchanged. Each dispatch returns the wrapped callback's result, so
 * listeners observe events but cannot consume them. Listeners stay in registration order, and
 * nothing here removes them.
 */
package com.ke.infra.performance

import android.os.Build
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.RequiresApi

/**
 * @功能描述: 代理Window.Callback
 */
class MetricWindowCallbackDelegate(private val wCallback: Window.Callback) : Window.Callback {

    /**
     * Iterated on every matching dispatch; the membership check in addMetricWindowListener keeps
     * each listener at most once.
     */
    private var mwListeners = mutableListOf<MetricWindowListener>()

    /**
     * Returns true only when the listener is newly added; a second call with an equal listener
     * leaves the list unchanged and returns false.
     */
    fun addMetricWindowListener(listener: MetricWindowListener): Boolean {
        if (listener !in mwListeners) {
            mwListeners.add(listener)
            return true
        }
        return false
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Only ACTION_DOWN notifies listeners, so a key press and its release count once; a null
        // event makes the safe call yield null, skipping listeners, but is still forwarded.
        if (event?.action == KeyEvent.ACTION_DOWN) {
            mwListeners.forEach {
                it.onWindowKeyEvent(MetricEventType.KEY, event)
            }
        }
        // Forwarded after listeners run; its return value alone decides whether the event counts
        // as handled.
        return wCallback.dispatchKeyEvent(event)
    }

    override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean {
        return wCallback.dispatchKeyShortcutEvent(event)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The action is compared without masking, so only the first finger's ACTION_DOWN matches;
        // ACTION_POINTER_DOWN for later fingers is not reported.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            mwListeners.forEach {
                it.onWindowMotionEvent(MetricEventType.TOUCH, event)
            }
        }
        return wCallback.dispatchTouchEvent(event)
    }

    override fun dispatchTrackballEvent(event: MotionEvent?): Boolean {
        return wCallback.dispatchTrackballEvent(event)
    }

    override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean {
        return wCallback.dispatchGenericMotionEvent(event)
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        return wCallback.dispatchPopulateAccessibilityEvent(event)
    }

    override fun onCreatePanelView(featureId: Int): View? {
        return wCallback.onCreatePanelView(featureId)
    }

    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
        return wCallback.onCreatePanelMenu(featureId, menu)
    }

    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean {
        return wCallback.onPreparePanel(featureId, view, menu)
    }

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        return wCallback.onMenuOpened(featureId, menu)
    }

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
        return wCallback.onMenuItemSelected(featureId, item)
    }

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) {
        wCallback.onWindowAttributesChanged(attrs)
    }

    override fun onContentChanged() {
        wCallback.onContentChanged()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Listeners hear both focus gain and loss, before the wrapped callback does.
        mwListeners.forEach {
            it.onWindowFocusChanged(hasFocus)
        }
        wCallback.onWindowFocusChanged(hasFocus)
    }

    override fun onAttachedToWindow() {
        wCallback.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        wCallback.onDetachedFromWindow()
    }

    override fun onPanelClosed(featureId: Int, menu: Menu) {
        wCallback.onPanelClosed(featureId, menu)
    }

    override fun onSearchRequested(): Boolean {
        return wCallback.onSearchRequested()
    }

    /**
     * The SearchEvent overload exists only from API 23, so the system calls it only on such
     * devices.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onSearchRequested(searchEvent: SearchEvent?): Boolean {
        return wCallback.onSearchRequested(searchEvent)
    }

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? {
        return wCallback.onWindowStartingActionMode(callback)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? {
        return wCallback.onWindowStartingActionMode(callback, type)
    }

    override fun onActionModeStarted(mode: ActionMode?) {
        wCallback.onActionModeStarted(mode)
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        wCallback.onActionModeFinished(mode)
    }

}
