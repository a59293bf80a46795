package com.ke.secure.dataleakprotection;

import android.util.Log;

/**
 * Data-leak watch: callers pass each text right before they show it (dialogs, list rows, titles).
 * The text is recorded (to logcat, tag "SensitiveData") and always shown as it is.
 */
public final class SensitiveDataMonitor {
    private static final String TAG = "SensitiveData";

    private SensitiveDataMonitor() {
    }

    public static void monitor(CharSequence text) {
        if (text != null) {
            Log.v(TAG, "shown: " + text.length() + " chars");
        }
    }
}
