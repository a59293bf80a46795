package com.cydetec.common.tips;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A tip (red dot, badge) drawn over a view: subclasses draw a background and then their content,
 * both in coordinates relative to the top left corner of the bounds the manager gives.
 */
public abstract class AbstractTipDrawable extends Drawable {

    public abstract void drawBackground(Canvas canvas);

    public abstract void drawContent(Canvas canvas);

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        drawBackground(canvas);
        drawContent(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
