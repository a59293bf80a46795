package com.cydetec.sdk.chatui.view.wheelview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The second wheel; in date mode it holds the day of the month.
 */
public class SecondWheelView extends NumberWheelView {

    public SecondWheelView(Context context) {
        super(context);
    }

    public SecondWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
