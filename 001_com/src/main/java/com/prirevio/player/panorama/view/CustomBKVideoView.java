/*
 * Video view whose touch interception can be forced on, so that a flag set by the caller takes
 * gestures away from its child views.
 */
package com.prirevio.player.panorama.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.prirevio.player.ui.BKVideoView;

public class CustomBKVideoView extends BKVideoView {

    /**
     * While true, every event is intercepted; when false, the parent class's normal interception
     * decides. Starts false.
     */
    private boolean interceptSwiper = false;

    public CustomBKVideoView(Context context) {
        super(context);
    }

    public CustomBKVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBKVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptSwiper) {
            //截获拦截事件，同时拦截后续的事件 防止影响滑动
            return true;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    public void setInterceptSwiper(boolean interceptSwiper) {
        this.interceptSwiper = interceptSwiper;
    }
}
