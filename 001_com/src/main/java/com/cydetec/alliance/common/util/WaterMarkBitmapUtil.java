/*
 * Measures the label with a 14 dp anti-aliased paint, sizes a bitmap exactly to that text, and
 * draws the label into it.
 */
package com.cydetec.alliance.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

/** The tile a watermark repeats: the label in light grey text on a transparent bitmap. */
public final class WaterMarkBitmapUtil {
    private static final float TEXT_SIZE_DP = 14f;

    private WaterMarkBitmapUtil() {
    }

    /** null for an empty label. */
    public static Bitmap createLabelBitmap(Context context, String label) {
        if (TextUtils.isEmpty(label)) {
            return null;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#1A000000"));
        paint.setTextSize(DensityUtil2.dip2px(context, TEXT_SIZE_DP));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Both sizes are rounded up so no glyph is clipped, and kept at least 1 px because
        // createBitmap rejects zero sizes.
        int width = Math.max(1, (int) Math.ceil(paint.measureText(label)));
        int height = Math.max(1, (int) Math.ceil(metrics.bottom - metrics.top));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // metrics.top is negative, above the baseline, so drawing at y = -top puts the tallest
        // glyphs at the bitmap's top edge.
        new Canvas(bitmap).drawText(label, 0, -metrics.top, paint);
        return bitmap;
    }
}
