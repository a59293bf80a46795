/*
 * A small rounded label (e.g. a user's role in a room's user list): its text, text colour and fill colour are set
 * together from colour strings such as "#3072F6".
 */
package com.ke.live.components.widget.bottomlist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LabelView extends AppCompatTextView {

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void configLabelView(String text, String textColor, String bgColor) {
        setText(text);
        setTextColor(Color.parseColor(textColor));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(2 * getResources().getDisplayMetrics().density);
        background.setColor(Color.parseColor(bgColor));
        setBackground(background);
    }
}
