/*
 * Lays a watermark over a dialog's window: the text set with setText (who is watching, for screenshots
 * that leak), drawn faint, tilted and repeated over the whole window as its foreground. Without text
 * nothing is added.
 */
package com.ke.live.compose.utils;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

public final class WaterMarkUtil {
    /**
     * One text is shared by every dialog; the drawable keeps its own reference, so a later setText
     * changes only dialogs marked after that call.
     */
    private static String sText;

    private WaterMarkUtil() {
    }

    public static void setText(String text) {
        sText = text;
    }

    public static void addWaterMark(Dialog dialog) {
        // Nothing is added when there is no dialog, no window or no text.
        if (dialog == null || dialog.getWindow() == null || TextUtils.isEmpty(sText)) {
            return;
        }
        View decor = dialog.getWindow().getDecorView();
        // The drawable is set as the decor view's foreground, so it covers all content and
        // replaces any earlier foreground.
        decor.setForeground(new WaterMarkDrawable(sText, decor.getResources().getDisplayMetrics().density));
    }

    static final class WaterMarkDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String text;
        private final float density;

        WaterMarkDrawable(String text, float density) {
            this.text = text;
            this.density = density;
            // An alpha of 26 out of 255 gives black at about 10% opacity.
            paint.setColor(Color.argb(26, 0, 0, 0));
            paint.setTextSize(14 * density);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect bounds = getBounds();
            // Columns are spaced by the text width plus a 60dp gap, and rows are 80dp apart.
            float stepX = paint.measureText(text) + 60 * density;
            float stepY = 80 * density;
            canvas.save();
            // The canvas is tilted by 20 degrees around the centre of the bounds.
            canvas.rotate(-20, bounds.exactCenterX(), bounds.exactCenterY());
            // The grid runs from minus one size to twice the size in each direction, so the
            // rotated text still reaches every corner of the window.
            for (float y = -bounds.height(); y < bounds.height() * 2; y += stepY) {
                for (float x = -bounds.width(); x < bounds.width() * 2; x += stepX) {
                    canvas.drawText(text, x, y, paint);
                }
            }
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
