/*
 * A TextView on a rounded box: corner radius, fill colour and outline colour are set in code (a tag label, for one).
 */
package com.ke.live.compose.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.appcompat.widget.AppCompatTextView;

public class LTextView extends AppCompatTextView {
    private final GradientDrawable mBackground = new GradientDrawable();

    public LTextView(Context context) {
        super(context);
        setBackground(mBackground);
    }

    public void setRadius(float radius) {
        mBackground.setCornerRadius(radius);
    }

    public void setSolidAndStrokeColor(int solidColor, int strokeColor) {
        mBackground.setColor(solidColor);
        mBackground.setStroke(1, strokeColor);
    }
}
