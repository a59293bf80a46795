/* Stand-in for the wallet (payment) SDK com.renrevio.walletsdk, whose network core is not in the tree: its toast; with no wallet context here the message is logged. */
package com.renrevio.walletsdk.common.utils;

import android.util.Log;

public final class BKJFWalletToast {
    private BKJFWalletToast() {
    }

    public static void showToast(String msg) {
        Log.i("BKJFWalletToast", String.valueOf(msg));
    }
}
