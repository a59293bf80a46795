/*
 * A GridView that measures itself at its full content height instead of scrolling, so every row is
 * shown when it sits inside a scrolling parent. An optional flag stops the grid from handling
 * touches itself: when it is set, onTouchEvent reports them as unhandled.
 */
package com.ke.training.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * @description 防止GridView不全显示的GridView
 *
 */
public class NoScrollGridView extends GridView {

    public static ChangeQuickRedirect changeQuickRedirect;

    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 是否需要对触点事件进行拦截，拦截时onTouchEvent返回false
     */
    private boolean isInterceptEvent = false;

    /**
     * Takes effect on the next touch event; false, the initial value, keeps normal GridView touch
     * handling.
     */
    public void setNeedInterceptEvent(boolean needInterceptEvent) {
        this.isInterceptEvent = needInterceptEvent;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 28332, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
        // size it can carry. With AT_MOST, the grid measures every row and becomes as tall as its
        // content.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 28333, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Dispatch is left unchanged, so child views still receive events even when the grid
        // ignores them in onTouchEvent.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 28334, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // When the flag is set, the GridView's own handling is skipped and false is returned, so
        // the event stays unconsumed and is not used for scrolling or item clicks here.
        if (isInterceptEvent) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

}
