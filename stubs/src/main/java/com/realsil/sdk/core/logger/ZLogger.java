// Stand-in for the Realsil (Realtek) BLE SDK's logger: writes to android.util.Log under one tag.
package com.realsil.sdk.core.logger;

import android.util.Log;

public class ZLogger {

    public static final String TAG = "RtkCore";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
