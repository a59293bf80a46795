/*
 * Process-wide record, reached through INT(), of which watermark drawable to use; the nested
 * holder class creates the single instance when it is first loaded. An mBitmapId of -1 means
 * nothing chosen, and clean() returns it to that state.
 */
package com.cydetec.photocollection;

import com.meituan.robust.ChangeQuickRedirect;

public class BitmapStore {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static BitmapStore INT() {
        return BitmapStore.BitmapStoreHolder.instance;
    }

    public static class BitmapStoreHolder {
        static BitmapStore instance = new BitmapStore();

        private BitmapStoreHolder() {
        }
    }

    private int mBitmapId = -1;

    public void clean() {
        mBitmapId = -1;
    }

    public boolean isHaveBitmap() {
        return mBitmapId != -1;
    }

    public void setBitmapId(int mBitmapId) {
        this.mBitmapId = mBitmapId;
    }

    public int getBitmapId() {
        // Id 1 selects the house alliance watermark; 0 and every other value, including the unset
        // -1, give the default photo watermark, so call isHaveBitmap first to tell an unset choice
        // apart.
        if (mBitmapId == 1) {
            return R.drawable.house_alliance_watermark;
        } else if (mBitmapId == 0) {
            return R.drawable.lib_photo_pic_watermark;
        }
        return R.drawable.lib_photo_pic_watermark;
    }
}
