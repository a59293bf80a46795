package com.bk.flutter.bk_texture_image;

import android.graphics.Bitmap;

/**
 * A decoded texture image and the Flutter views still showing it. It is released (its bitmap recycled) once
 * it has left the cache and no view uses it.
 */
public class BkTextureRecord {
    private Bitmap bitmap;
    private int users;
    private boolean removed;

    public BkTextureRecord(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public synchronized Bitmap getBitmap() {
        return bitmap;
    }

    public synchronized void retain() {
        users++;
    }

    public synchronized void release() {
        if (users > 0) {
            users--;
        }
        if (removed) {
            tryRelease();
        }
    }

    /** Called when the cache drops the record: frees the bitmap now, or when its last user lets go. */
    public synchronized void tryRelease() {
        removed = true;
        if (users == 0 && bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    /** The cache weight: the bitmap's size in whole megabytes, at least 1. */
    public synchronized int sizeOfMegaBytes() {
        if (bitmap == null) {
            return 1;
        }
        return Math.max(1, (bitmap.getByteCount() + (1 << 20) - 1) >> 20);
    }
}
