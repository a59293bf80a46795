/* Stand-in for the wallet (payment) SDK com.renrevio.walletsdk, whose network core is not in the tree: its requests. There is no wallet service here, so every request
 * answers that the wallet is unavailable: an order is never paid and no wallet page opens. */
package com.renrevio.walletsdk.common.net;

import android.content.Context;

import com.renrevio.walletsdk.basicnetwork.response.FileCallback;
import com.renrevio.walletsdk.basicnetwork.response.StringCallback;

public final class BKJFWalletRequest {
    /** error code of every answer: the wallet service is unavailable */
    public static final int ERROR_UNAVAILABLE = -1;
    private static final String MESSAGE = "wallet service unavailable";

    private BKJFWalletRequest() {
    }

    public static void get(Context context, String url, Object parameters, Object tag, StringCallback callback) {
        if (callback != null) {
            callback.onError(tag, ERROR_UNAVAILABLE, MESSAGE, null);
            callback.onCompleted(tag);
        }
    }

    public static void downloadFile(Context context, String url, Object parameters, FileCallback callback) {
        if (callback != null) {
            callback.onError(null, ERROR_UNAVAILABLE, MESSAGE, null);
            callback.onCompleted(null);
        }
    }
}
