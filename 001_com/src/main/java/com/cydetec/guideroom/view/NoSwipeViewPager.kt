/*
 * Subclasses ViewPager and overrides both of its touch hooks to return false.
 */
package com.cydetec.guideroom.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that ignores all touch input, so pages can only be changed in code.
 */
class NoSwipeViewPager @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Returning false means the pager never takes a gesture from its children, so touches still
     * reach the views in the current page.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * Returning false leaves the event unconsumed, so it goes back to the parent view.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false;
    }
}
