package com.ke.crashly.globalinfo;

import android.util.Log;

/**
 * Stand-in for the crash service's global-info channel (a vendor cloud): the JSON record is written
 * to the log under the tag below.
 */
public class UploadClient {
    public static final String TAG = "CrashGlobalInfo";

    private static final UploadClient INSTANCE = new UploadClient();

    public static UploadClient getInstance() {
        return INSTANCE;
    }

    public void uploadGlobalInfo(String json) {
        Log.i(TAG, json);
    }
}
