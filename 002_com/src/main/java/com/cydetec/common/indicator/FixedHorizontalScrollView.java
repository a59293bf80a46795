/*
 * A HorizontalScrollView whose drag scrolling can be switched off. Calls such as scrollTo from
 * code are not blocked by the flag.
 */
package com.cydetec.common.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

public class FixedHorizontalScrollView extends HorizontalScrollView {
    /**
     * False until setEnableScroll is called, so touches reach the normal scroll handling.
     */
    private boolean enableScroll;

    public FixedHorizontalScrollView(Context context) {
        super(context);
        init();
    }

    public FixedHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FixedHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // consuming the touch event when enableScroll is set keeps the view from scrolling
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return enableScroll;
            }
        });
    }

    /**
     * Read on each touch event, so a change applies from the next event.
     */
    public void setEnableScroll(boolean enable) {
        enableScroll = enable;
    }

}
