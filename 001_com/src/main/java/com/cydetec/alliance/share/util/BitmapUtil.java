package com.cydetec.alliance.share.util;

import android.graphics.Bitmap;

/** Scales share pictures down before they are compressed. */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    /** bmp at most width pixels wide, aspect kept; null stays null, a narrower bitmap is kept. */
    public static Bitmap scale(Bitmap bmp, int width) {
        if (bmp == null || width <= 0 || bmp.getWidth() <= width) {
            return bmp;
        }
        int height = Math.max(1, Math.round(bmp.getHeight() * (width / (float) bmp.getWidth())));
        return Bitmap.createScaledBitmap(bmp, width, height, true);
    }

    /** bmp fitted inside width × height, aspect kept; null stays null, a smaller bitmap is kept. */
    public static Bitmap scale(Bitmap bmp, int width, int height) {
        if (bmp == null || width <= 0 || height <= 0 || (bmp.getWidth() <= width && bmp.getHeight() <= height)) {
            return bmp;
        }
        float ratio = Math.min(width / (float) bmp.getWidth(), height / (float) bmp.getHeight());
        return Bitmap.createScaledBitmap(bmp, Math.max(1, Math.round(bmp.getWidth() * ratio)),
                Math.max(1, Math.round(bmp.getHeight() * ratio)), true);
    }
}
