package com.cydetec.smartlock.sample.smartLock.base;

import com.cydetec.smartlock.sample.smartLock.SmartLockOperationCallback;
import com.cydetec.smartlock.sample.smartLock.SmartLockOperationManager;

/**
 * Which app the lock screen runs in, told by the host's callback.
 */
public class LibConfig {

    public static final String FLAVOR_LINK = "link";

    /**
     * @return true in the Link app (green screens), false in the others (blue screens)
     */
    public static boolean isLink() {
        SmartLockOperationCallback callback = SmartLockOperationManager.getInstance().getCallback();
        return callback != null && FLAVOR_LINK.equals(callback.getFlavor());
    }
}
