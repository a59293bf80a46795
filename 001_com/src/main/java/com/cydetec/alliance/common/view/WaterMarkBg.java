/*
 * Drawable that fills its bounds with an optional background color and then tiles a label bitmap
 * in rotated, staggered rows as a text watermark. The shorter constructors default the angle to
 * -30 degrees and the color to 0, which skips the fill.
 */
package com.cydetec.alliance.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydetec.alliance.common.util.WaterMarkBitmapUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 文字水印背景
 */
public class WaterMarkBg extends Drawable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context mContext;
    private String mLabel;
    private Bitmap mBitmap;
    private int mBackgroundColor;
    private int mDegree;

    public WaterMarkBg(Context context, String label, @ColorInt int backgroundColor, int degree) {
        mLabel = label;
        mContext = context;
        mBackgroundColor = backgroundColor;
        mDegree = degree;
        // Built only once here, so a new label needs a new instance; when it is null, draw paints
        // only the background.
        mBitmap = WaterMarkBitmapUtil.createLabelBitmap(context, label);
    }

    public WaterMarkBg(Context context, String label, @ColorInt int backgroundColor) {
        this(context, label, backgroundColor, -30);
    }

    public WaterMarkBg(Context context, String label) {
        this(context, label, 0);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 31503, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        int width = getBounds().right - getBounds().left;
        int height = getBounds().bottom - getBounds().top;

        if(mBackgroundColor != 0){
            canvas.drawColor(mBackgroundColor);
        }

        if (mBitmap == null) {
            return;
        }
        canvas.save();
        canvas.rotate(mDegree);
        // Rows are a tenth of the height apart, e.g. height 500 gives rows at 50, 100 up to 500;
        // below 10px startY is 0 and no rows are drawn.
        int startY = height / 10;
        int count = 0;
        // a zero row step would never leave the loop
        for (int positionY = startY; startY > 0 && positionY <= height; positionY += startY) {
            // every other row is shifted by one bitmap width
            for (float startX = -width + count % 2 * mBitmap.getWidth(); startX < width; startX += mBitmap.getWidth() + width / 5) {
                // Rows span from -width to width so the rotated tiles still cover the bounds,
                // stepping by the bitmap width plus a fifth of the width; width 400 and bitmap 100
                // put tiles at -400, -220, -40, 140, 320, with odd rows starting at -300.
                canvas.drawBitmap(mBitmap, startX, positionY, null);
            }
            count ++;
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
