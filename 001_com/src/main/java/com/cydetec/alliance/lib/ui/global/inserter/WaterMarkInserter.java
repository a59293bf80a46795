/*
 * Draws a tiled text watermark over each page. When an activity is created and the config allows
 * it, a drawable is added to the overlay of the window's decor view, so it sits above all page
 * content. Its bounds follow each layout of the decor view, and it repaints the text in a grid
 * rotated about the centre.
 */
package com.cydetec.alliance.lib.ui.global.inserter;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.cydetec.alliance.lib.ui.watermark.WaterMarkConfig;

/**
 * 给每个页面铺上水印：页面创建时在窗口最上层（overlay）加一层斜着平铺的水印文字。
 */
public class WaterMarkInserter extends Inserter {
    /**
     * May be null; isShowWaterMark then turns the inserter off.
     */
    private final WaterMarkConfig mConfig;

    public WaterMarkInserter(WaterMarkConfig config) {
        mConfig = config;
    }

    public WaterMarkConfig getWaterMarkConfig() {
        return mConfig;
    }

    public boolean isShowWaterMark() {
        // False for a null config, for show set to false, or for null or empty text, so a config
        // built with empty text draws nothing.
        return mConfig != null && mConfig.show && !TextUtils.isEmpty(mConfig.text);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (!isShowWaterMark()) {
            return;
        }
        final View decor = activity.getWindow().getDecorView();
        // Converts the sp size to pixels with the display's scaled density; for example, 14sp at a
        // scaled density of 3 gives 42px.
        final float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mConfig.textSizeSp,
                activity.getResources().getDisplayMetrics());
        final WaterMarkDrawable drawable = new WaterMarkDrawable(mConfig.text, mConfig.textColor, textSize);
        // In onActivityCreated the decor view has not been laid out yet, so the drawable starts
        // with empty bounds; this listener sizes it on every layout, later size changes included.
        decor.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Bounds are relative to the decor view itself, so they start at 0,0 and span its
                // width and height.
                drawable.setBounds(0, 0, right - left, bottom - top);
            }
        });
        // Overlay drawables are drawn after the view's children and take no touches, so the mark
        // covers the page without blocking input.
        decor.getOverlay().add(drawable);
    }

    /**
     * 斜 30 度平铺的水印文字
     */
    static class WaterMarkDrawable extends Drawable {
        private final String mText;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        WaterMarkDrawable(String text, int color, float textSize) {
            mText = text;
            mPaint.setColor(color);
            mPaint.setTextSize(textSize);
        }

        String getText() {
            return mText;
        }

        @Override
        public void draw(Canvas canvas) {
            int width = getBounds().width();
            int height = getBounds().height();
            // Horizontal gap between copies is the text width plus four text sizes; for example,
            // 200px-wide text at size 42px gives a step of 368px.
            float step = mPaint.measureText(mText) + mPaint.getTextSize() * 4;
            canvas.save();
            // Rotates 30 degrees counter-clockwise about the centre; the restore below undoes
            // this, so later overlay drawing is not rotated.
            canvas.rotate(-30, width / 2f, height / 2f);
            // Both loops run from minus one size to twice the size, so the rotated grid still
            // reaches the corners of the unrotated bounds; rows sit six text sizes apart, 252px at
            // 42px.
            for (float y = -height; y < height * 2; y += mPaint.getTextSize() * 6) {
                for (float x = -width; x < width * 2; x += step) {
                    canvas.drawText(mText, x, y, mPaint);
                }
            }
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because only the glyphs are painted and everything around them stays
            // see-through.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
