/*
 * A centred single TextView over a GradientDrawable background. setFill and setStrokeColor store
 * state, and applyBackground rebuilds the drawable from it. The constructor calls applyBackground
 * once to draw the defaults: outlined, light grey.
 */
package com.cydetec.sdk.chatui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A pill-shaped bubble with one line of text: filled or outlined, in its stroke colour. */
public class RoundLinearLayout extends LinearLayout {
    private final GradientDrawable mBackground = new GradientDrawable();
    private final TextView mTextView;
    private boolean mFill;
    private int mStrokeColor = 0xFFDDDDDD;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        mTextView = new TextView(context);
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A radius larger than half the bubble's height rounds each end into a semicircle, which
        // gives the pill shape.
        mBackground.setCornerRadius(1000f);
        setBackground(mBackground);
        applyBackground();
    }

    public void setFill(boolean fill) {
        mFill = fill;
        applyBackground();
    }

    public void setStrokeColor(int color) {
        mStrokeColor = color;
        applyBackground();
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
    }

    public CharSequence getText() {
        return mTextView.getText();
    }

    private void applyBackground() {
        // A filled bubble uses the stroke colour as its fill; an outlined one uses colour 0, which
        // is fully transparent.
        mBackground.setColor(mFill ? mStrokeColor : 0);
        // The stroke is one dp wide: density in pixels, truncated, e.g. 3 px at density 3.0.
        mBackground.setStroke((int) getResources().getDisplayMetrics().density, mStrokeColor);
    }
}
