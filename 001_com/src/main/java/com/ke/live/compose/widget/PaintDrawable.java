package com.ke.live.compose.widget;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Serves as the base for drawables that paint with one shared fill Paint. The constructor sets up
 * mPaint as an anti-aliased fill with a default color. The setters forward color, alpha and color
 * filter to that paint, and subclasses supply draw using mPaint.
 */
public abstract class PaintDrawable extends Drawable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected Paint mPaint;
    public PaintDrawable() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setColor(0xFFAAAAAA);
    }

    /**
     * None of these setters call invalidateSelf, so a change shows only on the drawable's next
     * draw.
     */
    public void setColor(int color) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(color)}, this, changeQuickRedirect, false, 18334, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mPaint.setColor(color);
    }

    /**
     * Paint.setAlpha changes only the alpha channel, so a later setColor replaces this alpha with
     * the new color's own alpha.
     */
    public void setAlpha(int alpha) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(alpha)}, this, changeQuickRedirect, false, 18335, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mPaint.setAlpha(alpha);
    }

    public void setColorFilter(ColorFilter colorFilter) {
        if (PatchProxy.proxy(new Object[]{colorFilter}, this, changeQuickRedirect, false, 18336, new Class[]{ColorFilter.class}, Void.TYPE).isSupported) {
            return;
        }
        mPaint.setColorFilter(colorFilter);
    }

    /**
     * Always reports translucent, whatever the current paint color.
     */
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
