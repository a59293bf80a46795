/*
 * A ViewPager whose swiping can be switched off: while locked, both touch hooks return false, so
 * no paging gesture starts. When unlocked, interception goes to the parent class, and any
 * IllegalArgumentException it throws is logged and treated as not intercepting.
 */
package com.cydetec.sdk.chatui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 可以手动锁定不能滚动
 */
public class MyViewPager extends ViewPager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts unlocked. Reading it at each touch event means a change takes effect on the next
     * event.
     */
    private boolean mIsLocked = false;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isLocked() {
        return mIsLocked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 64844, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (!mIsLocked) {
            try {
                return super.onInterceptTouchEvent(event);
            } catch (IllegalArgumentException ex) {
                KeLog.release(ex);
                ex.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 64845, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Locked pages consume no touches, so swipes pass through; the page can still be changed
        // in code.
        if (!mIsLocked) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    public void setLocked(boolean isLocked) {
        this.mIsLocked = isLocked;
    }

    public void toggleLock() {
        this.mIsLocked = !this.mIsLocked;
    }
}
