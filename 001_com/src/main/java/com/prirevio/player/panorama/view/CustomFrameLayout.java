/*
 * Frame layout that takes every touch event away from its children and instead forwards each one
 * it receives to a web view set from outside.
 */
package com.prirevio.player.panorama.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class CustomFrameLayout extends FrameLayout {
    public CustomFrameLayout(Context context) {
        super(context);
    }

    public CustomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * May stay null, in which case onTouchEvent simply drops the events.
     */
    private WebView webView;

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    /**
     * 是否拦截子控件事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //能拦截
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //自己处理事件  但是又把事件交给WebView处理
        if (webView != null) {
            // Returning true reports the event as consumed, so the rest of the gesture
            // (move and up events) keeps arriving here and reaches the WebView.
            webView.dispatchTouchEvent(event);
            return true;
        }
        //不消费事件
        return false;
    }
}
