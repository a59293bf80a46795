package com.cydetec.sdk.chatui.view.wheelview;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The hour wheel. With the interval flag it offers half hours instead: each value is
 * hour * 100 + minute (800, 830, 900, ...), shown as 08:00, 08:30, 09:00.
 */
public class HourWheelView extends NumberWheelView {
    private boolean mIntervalFlag;

    public HourWheelView(Context context) {
        super(context);
    }

    public HourWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIntervalFlag(boolean flag) {
        mIntervalFlag = flag;
    }

    @Override
    protected List<Integer> buildValues(int start, int end) {
        if (!mIntervalFlag) {
            return super.buildValues(start, end);
        }
        List<Integer> values = new ArrayList<>();
        // the first half hour at or after start
        int value = start / 100 * 100 + (start % 100 == 0 ? 0 : (start % 100 <= 30 ? 30 : 100));
        while (value <= end) {
            values.add(value);
            value += value % 100 == 0 ? 30 : 70;
        }
        return values;
    }

    @Override
    protected String defaultFormat(int value) {
        if (mIntervalFlag) {
            return String.format(Locale.getDefault(), "%02d:%02d", value / 100, value % 100);
        }
        return super.defaultFormat(value);
    }
}
