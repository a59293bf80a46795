/* Stand-in for the wallet (payment) SDK com.renrevio.walletsdk, whose network core is not in the tree: whether a context can still show wallet pages. */
package com.renrevio.walletsdk.common.utils;

import android.app.Activity;
import android.content.Context;

public final class BKWalletUtils {
    private BKWalletUtils() {
    }

    /** False for null and for an activity that is finishing or destroyed. */
    public static boolean contextIsValidate(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
