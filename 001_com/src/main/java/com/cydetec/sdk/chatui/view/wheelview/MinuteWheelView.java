package com.cydetec.sdk.chatui.view.wheelview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The minute wheel; in date mode it holds the month (1..12).
 */
public class MinuteWheelView extends NumberWheelView {

    public MinuteWheelView(Context context) {
        super(context);
    }

    public MinuteWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
