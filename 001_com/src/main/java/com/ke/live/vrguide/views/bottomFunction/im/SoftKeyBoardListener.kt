/*
 * Detects the soft keyboard opening and closing by watching the height of the activity window's
 * visible frame. The init block takes the decor view and registers a global layout listener on it.
 * On every layout pass the listener compares the new visible height with the stored one and
 * reports the difference to the callback. Passing null to setOnSoftKeyBoardChangeListener
 * unregisters the layout listener and drops the root view, which ends detection.
 */
package com.ke.live.vrguide.views.bottomFunction.im

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class SoftKeyBoardListener(activity: Activity, listener: OnSoftKeyBoardChangeListener?) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    //软键盘最小高度
    private val minKeyBoardHeight = 200
    /**
     * Baseline visible height for comparisons. Zero means no layout pass has been seen yet, so the
     * first pass only records a value and reports nothing.
     */
    private var rootViewVisibleHeight = 0

    private var onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener? = null

    private val mGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener{
        override fun onGlobalLayout() {
            if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 23331, arrayOf<Class<*>>(),
                    Void.TYPE).isSupported) {
                return
            }
            val r = Rect()
            rootView?.getWindowVisibleDisplayFrame(r)

            val visibleHeight: Int = r.height()
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight
                return
            }

            if (rootViewVisibleHeight == visibleHeight) {
                return
            }

            // Height shrank by more than minKeyBoardHeight. For example, a baseline of 1920 and a
            // new height of 1100 calls keyBoardShow(820) and moves the baseline to 1100. Changes
            // of 200 or less leave the baseline untouched, so later passes keep comparing against
            // the old value.
            if (rootViewVisibleHeight - visibleHeight > minKeyBoardHeight) {
                onSoftKeyBoardChangeListener?.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                rootViewVisibleHeight = visibleHeight
                return
            }

            // Mirror case for growth: going back from 1100 to 1920 calls keyBoardHide(820) and
            // resets the baseline to 1920.
            if (visibleHeight - rootViewVisibleHeight > minKeyBoardHeight) {
                onSoftKeyBoardChangeListener?.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                rootViewVisibleHeight = visibleHeight
                return
            }
        }

    }

    private var rootView: View? = null

    /**
     * Registration happens at construction, so the object keeps listening until a null listener is
     * passed in.
     */
    init {
        this@SoftKeyBoardListener.onSoftKeyBoardChangeListener = listener
        rootView = activity.window.decorView
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(mGlobalLayoutListener)
    }

    fun setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener?) {
        if (PatchProxy.proxy(arrayOf<Any?>(onSoftKeyBoardChangeListener), this, changeQuickRedirect, false, 23330, arrayOf<Class<*>>(
                        OnSoftKeyBoardChangeListener::class.java
                ), Void.TYPE).isSupported) {
            return
        }
        this@SoftKeyBoardListener.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener
        // A null listener is the only path that removes the layout listener. After that, rootView
        // is null, and setting a new listener later brings no further callbacks.
        if (onSoftKeyBoardChangeListener == null) {
            rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(mGlobalLayoutListener)
            rootView = null
        }
    }
}
