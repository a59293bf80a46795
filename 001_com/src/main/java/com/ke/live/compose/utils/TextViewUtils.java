/*
 * Text helpers of the live widgets: setText shows a text and hides the view when there is none;
 * formatDecimalNum writes a count in units of unit (10000: 万) with one decimal once it reaches
 * one unit, and as it is below that.
 */
package com.ke.live.compose.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class TextViewUtils {

    private TextViewUtils() {
    }

    public static void setText(TextView view, CharSequence text) {
        if (view == null) {
            return;
        }
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public static void setText(View view, CharSequence text) {
        if (view instanceof TextView) {
            setText((TextView) view, text);
        }
    }

    public static String formatDecimalNum(long number, double unit) {
        if (unit <= 1 || number < unit) {
            return String.valueOf(number);
        }
        BigDecimal value = BigDecimal.valueOf(number / unit).setScale(1, RoundingMode.DOWN).stripTrailingZeros();
        return value.toPlainString() + (unit == 10000.0 ? "万" : "");
    }
}
