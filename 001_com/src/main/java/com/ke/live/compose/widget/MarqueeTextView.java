/*
 * Makes a single-line text view scroll its text endlessly as a marquee. All constructors chain to
 * the three-argument one, which turns on marquee ellipsizing, focus and clickability. isFocused
 * always returns true, so the text keeps scrolling without the view holding real input focus.
 */
package com.ke.live.compose.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.meituan.robust.ChangeQuickRedirect;

public class MarqueeTextView extends androidx.appcompat.widget.AppCompatTextView {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int topMask = 1;
    private int bottomMask = 1 << 1;
    private int leftMask = 1 << 2;
    private int rightMask = 1 << 3;

    private int mWidth;
    private int mHeight;
    private Paint mPaint;
    private float drawSize;
    private int position;


    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // A repeat limit of -1 makes the marquee repeat indefinitely, and single-line mode is
        // needed because TextView only marquees single-line text.
        setMarqueeRepeatLimit(-1);
        setSingleLine(true);
    }


    // Always report focus so the marquee keeps running
    @Override
    public boolean isFocused() {
        return true;
    }
}
