/*
 * A ViewPager whose swiping can be switched off at runtime through setEnableScroll. The flag
 * starts true in the constructor and gates three things: intercepting touches from children,
 * handling the pager's own touch events, and the answer from canScrollHorizontally.
 * dispatchTouchEvent passes events through unchanged, so children still receive them while paging
 * is off.
 */
package com.cydetec.alliance.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ScrollViewPager extends ViewPager {
    /**
     * Read on every touch, so a change takes effect with the next event.
     */
    private boolean enableScroll;
    public static ChangeQuickRedirect changeQuickRedirect;



    public ScrollViewPager(Context context) {
        // Delegates to the two-argument constructor, so the flag is set to true on every
        // construction path.
        this(context, null);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnableScroll(true);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 31453, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 31454, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // While paging is disabled the pager never intercepts, which leaves all gestures to its
        // child pages.
        if (enableScroll) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (Exception e) {
                // Errors from the pager's touch handling are logged and the event is not intercepted
                KeLog.release(e);
            }
        }
        return false;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(direction)}, this, changeQuickRedirect, false, 31455, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // The answer depends only on the flag, whatever the direction or current page. Parents
        // that check this before taking over a drag therefore see the pager as scrollable only
        // while it is enabled.
        return isEnableScroll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 31456, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Returning false while disabled also refuses ACTION_DOWN, so the rest of that gesture
        // goes to the parent views instead.
        if (!isEnableScroll()) {
            return false;
        }

        return super.onTouchEvent(ev);
    }

    public boolean isEnableScroll() {
        return enableScroll;
    }

    public void setEnableScroll(boolean enableScroll) {
        this.enableScroll = enableScroll;
    }


}
