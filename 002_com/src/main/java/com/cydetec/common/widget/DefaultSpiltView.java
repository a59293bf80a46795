/*
 * A divider view that sets its own background colour and layout size when it is built. It reads
 * optional XML attributes and otherwise falls back to a light grey fill, parent width and a 1dp
 * height; setters can change the colour or the size later.
 */
package com.cydetec.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.cydetec.common.R;

/**
 * 默认的间隔view，内置默认的高度和背景色.
 */

public class DefaultSpiltView extends View {

    public DefaultSpiltView(Context context) {
        // On this path init runs twice: once through the two-argument constructor with null attrs,
        // then again here, both times with the same defaults.
        this(context, null);
        init(null);
    }

    public DefaultSpiltView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        int background;
        int width;
        int height;

        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.DefaultSpiltView);
            background = array.getColor(R.styleable.DefaultSpiltView_spilt_background, Color.parseColor("#E5E5E5"));
            width = array.getDimensionPixelSize(R.styleable.DefaultSpiltView_spilt_width, -1);
            height = array.getDimensionPixelSize(R.styleable.DefaultSpiltView_spilt_height, getPixel(1));
            array.recycle();
        } else {
            background = -1;
            width = -1;
            height = getPixel(1);
        }

        // A colour of -1 (opaque white) from the attributes is treated as unset and replaced by
        // the default grey, so a white divider cannot be set through XML.
        setBackgroundColor(background == -1 ? Color.parseColor("#E5E5E5") : background);
        // -1 is MATCH_PARENT, so when no attributes are read the divider spans the parent's width at
        // the default height of 1dp.
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }

    public void setBackground(int background) {
        setBackgroundColor(background);
    }

    /**
     * Negative values are ignored, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) cannot be applied
     * here. The params are non-null because init always sets them.
     */
    public void setWidth(int width) {
        if (width >= 0) {
            ViewGroup.LayoutParams params = getLayoutParams();
            params.width = width;
            setLayoutParams(params);
        }
    }

    public void setHeight(int height) {
        if (height >= 0) {
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = height;
            setLayoutParams(params);
        }
    }

    DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel: 1dp at density 2.75 gives (int)(2.75 +
     * 0.5) = 3.
     */
    int getPixel(float size) {
        return (int) (size * getResources().getDisplayMetrics().density + 0.5f);
    }
}
