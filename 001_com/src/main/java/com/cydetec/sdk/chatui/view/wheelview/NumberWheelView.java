package com.cydetec.sdk.chatui.view.wheelview;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A wheel of whole numbers from a start to an end value. Numbers show with two digits (plain in
 * date mode, where the wheel holds a month or a day) unless a {@link NumberFormatter} is set.
 */
public class NumberWheelView extends WheelView<Integer> {
    private NumberFormatter<Integer> mFormatter;
    private boolean mDateMode;

    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface NumberFormatter<T> {
        String format(T value);
    }

    public void setFormatter(NumberFormatter<Integer> formatter) {
        mFormatter = formatter;
        invalidate();
    }

    public void setDateMode(boolean dateMode) {
        mDateMode = dateMode;
        invalidate();
    }

    /** The values the wheel offers between start and end, both included. */
    protected List<Integer> buildValues(int start, int end) {
        List<Integer> values = new ArrayList<>();
        for (int value = start; value <= end; value++) {
            values.add(value);
        }
        return values;
    }

    /**
     * Fills the wheel with start..end and moves to selected. A selected value below the range
     * lands on its first value and one above on its last; null lands on the default position.
     */
    public void setRange(int start, int end, Integer selected) {
        List<Integer> values = buildValues(start, end);
        int position = getDefaultItemPosition();
        if (selected != null && !values.isEmpty()) {
            position = values.size() - 1;
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i) >= selected) {
                    position = i;
                    break;
                }
            }
        }
        setData(values, position);
    }

    /** Reports the item in the middle as selected, so the listener learns the value actually shown. */
    public void selectCurrentItem() {
        setSelectedPosition(getCurrentPosition(), true);
    }

    @Override
    protected String formatItem(Integer item) {
        if (mFormatter != null) {
            return mFormatter.format(item);
        }
        return defaultFormat(item);
    }

    protected String defaultFormat(int value) {
        return mDateMode ? String.valueOf(value) : String.format(Locale.getDefault(), "%02d", value);
    }
}
