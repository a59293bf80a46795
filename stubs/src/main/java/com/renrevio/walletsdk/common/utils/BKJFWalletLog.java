/* Stand-in for the wallet (payment) SDK com.renrevio.walletsdk, whose network core is not in the tree: its log. */
package com.renrevio.walletsdk.common.utils;

import android.util.Log;

public final class BKJFWalletLog {
    private BKJFWalletLog() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
