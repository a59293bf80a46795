/*
 * Text view that centers a left compound drawable and its text as one block by shifting the canvas
 * before the normal drawing runs.
 */
package com.ke.trade.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DrawableCenterTextView extends AppCompatTextView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 26529, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // Index 0 of getCompoundDrawables is the left drawable; top, right and bottom are ignored.
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                // Block width is text plus icon plus gap: with view 300, text 100, icon 24,
                // padding 8, the block is 132 and the shift is (300-132)/2 = 84.
                float bodyWidth = textWidth + drawableLeft.getIntrinsicWidth() + drawablePadding;
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        // The translation is already applied, so super draws icon and text shifted together.
        super.onDraw(canvas);
    }
}
