package com.cydetec.common.utils.base;

import android.graphics.Bitmap;

/** Bitmap resizing. */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    /**
     * bitmap shrunk to maxWidth pixels wide, keeping its aspect; a bitmap already that narrow comes
     * back as it is, null stays null.
     */
    public static Bitmap scale(Bitmap bitmap, int maxWidth) {
        if (bitmap == null || maxWidth <= 0 || bitmap.getWidth() <= maxWidth) {
            return bitmap;
        }
        int height = Math.max(1, Math.round(bitmap.getHeight() * (maxWidth / (float) bitmap.getWidth())));
        return Bitmap.createScaledBitmap(bitmap, maxWidth, height, true);
    }
}
