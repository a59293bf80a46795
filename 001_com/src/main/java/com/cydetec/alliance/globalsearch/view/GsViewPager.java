/*
 * A ViewPager whose touch handling catches IllegalArgumentException thrown from the base
 * ViewPager. It logs the exception through KeLog.release and the stack trace, then returns false
 * instead of letting it propagate. All other behaviour is inherited, and each override first lets
 * a loaded hot patch take the call through PatchProxy.
 */
package com.cydetec.alliance.globalsearch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class GsViewPager extends ViewPager {
    public static ChangeQuickRedirect changeQuickRedirect;

    public GsViewPager(Context context) {
        super(context);
    }

    public GsViewPager(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 32455, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                KeLog.release(e);
                e.printStackTrace();
                // Returning false means the event is not intercepted, so it goes on to the child
                // views.
                return false;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 32456, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            try {
                return super.onTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                KeLog.release(e);
                e.printStackTrace();
                // Returning false reports the event as not consumed by the pager.
                return false;
            }
        }
    }
}
