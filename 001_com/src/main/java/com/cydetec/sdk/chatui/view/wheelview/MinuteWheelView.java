package com.cydetec.sdk.chatui.view.wheelview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The minute wheel. In date mode it holds the month (1..12) and shows plain numbers.
 */
public class MinuteWheelView extends NumberWheelView {
    private boolean mDateMode;

    public MinuteWheelView(Context context) {
        super(context);
    }

    public MinuteWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDateMode(boolean dateMode) {
        mDateMode = dateMode;
        invalidate();
    }

    @Override
    protected String defaultFormat(int value) {
        return mDateMode ? String.valueOf(value) : super.defaultFormat(value);
    }
}
