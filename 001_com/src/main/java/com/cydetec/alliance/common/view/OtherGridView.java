/*
 * A GridView that measures every row, so its height matches its whole content, and that can be
 * told to stop consuming touch events. The flag set by setNeedInterceptEvent is read only in
 * onTouchEvent; dispatching and measuring otherwise follow GridView.
 */
package com.cydetec.alliance.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class OtherGridView extends GridView {


    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * False by default, so touches behave as in a plain GridView until setNeedInterceptEvent(true)
     * is called.
     */
    private boolean isInterceptEvent = false;

    public OtherGridView(Context context) {
        super(context);
    }

    public OtherGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNeedInterceptEvent(boolean interceptEvent) {
        isInterceptEvent = interceptEvent;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 31383, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Uses the same oversized AT_MOST height as a full-content list: 536870911 px fits the
        // MeasureSpec size bits, so the grid reports the height of all its rows.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 31384, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 31385, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // When the flag is set, returning false declines the event, so it goes back up to the
        // parent views and the grid's own click and scroll handling never run.
        if (isInterceptEvent) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
