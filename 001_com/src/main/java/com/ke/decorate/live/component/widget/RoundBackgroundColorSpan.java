/*
 * ReplacementSpan that draws its text on a rounded rectangle of a fixed color, padding the text by
 * the corner radius on each side. getSize measures the text and stores the full width in mSize,
 * and draw reuses that stored width. The framework must therefore call getSize before draw for the
 * rectangle to have the right width.
 */
package com.ke.decorate.live.component.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class RoundBackgroundColorSpan extends ReplacementSpan {
    public static ChangeQuickRedirect changeQuickRedirect;

    private int mColor;
    private int mRadius;
    /**
     * Width from the latest getSize call; it is 0 until getSize has run.
     */
    private int mSize;

    public RoundBackgroundColorSpan(int color, int radius) {
        mColor = color;
        mRadius = radius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paint, text, new Integer(start), new Integer(end), fm}, this, changeQuickRedirect, false, 14059, new Class[]{Paint.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Paint.FontMetricsInt.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        float textSize = paint.measureText(text, start, end);
        // Text measuring 40.6px with radius 8 gives (int) 56.6 = 56px; fm is left untouched, so
        // the line height follows the text's own metrics.
        mSize = (int) (textSize + 2 * mRadius);
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (PatchProxy.proxy(new Object[]{canvas, text, new Integer(start), new Integer(end), new Float(x), new Integer(top), new Integer(y), new Integer(bottom), paint}, this, changeQuickRedirect, false, 14060, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE).isSupported) {
            return;
        }

        // Save Color
        int tempColor = paint.getColor();
        // Draw Background Rectangle
        paint.setColor(mColor);
        paint.setAntiAlias(true);
        // The top is the baseline y plus ascent, which is negative, and the bottom is y plus
        // descent, so the rectangle covers the glyph height rather than the full line from top to
        // bottom.
        RectF rect = new RectF(x, y + paint.ascent(), x + mSize, y + paint.descent());
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);
        // Draw Text
        paint.setColor(tempColor);
        // Starting the text mRadius to the right of x places it inside the side padding that
        // getSize added.
        canvas.drawText(text, start, end, x + mRadius, y, paint);
    }
}
