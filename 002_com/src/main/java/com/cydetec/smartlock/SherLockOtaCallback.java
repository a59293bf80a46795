/*
 * Adapts the SDK's OTA callback to ISmartLockOtaCallback, passing start, progress and errors
 * through, with errors mapped by enum name, and letting only the first completion report reach the
 * caller.
 */
package com.cydetec.smartlock;

import com.zalmerio.sherlockble.bluetooth.callbacks.IOtaCallback;
import com.zalmerio.sherlockble.bluetooth.enumerations.OTAResult;

public class SherLockOtaCallback implements IOtaCallback {

    private ISmartLockOtaCallback mCallback;
    // 是否已经完成，避免接受多次回调
    private boolean mIsCompleted = false;

    public SherLockOtaCallback(ISmartLockOtaCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onUpdateStart() {
        mCallback.onUpdateStart();
    }

    @Override
    public void onUpdateProgress(int progress, int current, int total) {
        mCallback.onUpdateProgress(progress, current, total);
    }

    @Override
    public void onUpdateCompleted(int version, int subVersion, int md5) {
        // The flag is never reset, so each instance reports at most one completion.
        if (mIsCompleted) {
            return;
        }
        mIsCompleted = true;
        mCallback.onUpdateCompleted(version, subVersion, md5);
    }

    @Override
    public void onUpdateError(OTAResult error) {
        // Enum.valueOf throws IllegalArgumentException when SmartLockOTAResult has no constant
        // with the same name.
        mCallback.onUpdateError(SmartLockOTAResult.valueOf(error.name()));
    }

}
