package com.cydetec.sdk.chatui.view.wheelview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The second wheel. In date mode it holds the day of the month and shows plain numbers.
 */
public class SecondWheelView extends NumberWheelView {
    private boolean mDateMode;

    public SecondWheelView(Context context) {
        super(context);
    }

    public SecondWheelView(Context context, AttributeSet attrs) {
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
