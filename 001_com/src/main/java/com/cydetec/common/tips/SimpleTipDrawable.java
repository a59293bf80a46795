/*
 * Draws a tip as a filled red circle centered at (cx, cy), by default at (10, 10) with radius 10.
 * The paint is built once in the constructor with anti-aliasing and dithering, and only the
 * background step draws anything.
 */
package com.cydetec.common.tips;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SimpleTipDrawable extends AbstractTipDrawable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private float cx;
    private float cy;
    private float radius;
    private Paint mPaint;

    public SimpleTipDrawable() {
        this(10, 10, 10);
    }

    public SimpleTipDrawable(float cx, float cy, float radius) {
        this.cx = cx;
        this.cy = cy;
        this.radius = radius;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mPaint.setColor(Color.RED);
    }

    @Override
    public void drawBackground(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 7245,
                new Class[]{Canvas.class}, void.class).isSupported) {
            return;
        }
        // The circle uses the fixed constructor values, not any bounds set on the drawable later.
        canvas.drawCircle(cx, cy, radius, mPaint);
    }

    @Override
    public void drawContent(Canvas canvas) {
    }

}
