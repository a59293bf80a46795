package com.ke.non_fatal_error.event;

import android.util.Log;

/**
 * Sends one custom metric. The metrics service is a vendor cloud not had here: the metric is
 * written to the log under the tag below.
 */
public class CustomEventClient {
    public static final String TAG = "CustomEvent";

    private final LJCustomEventBean mEvent;

    public CustomEventClient(LJCustomEventBean event) {
        mEvent = event;
    }

    public void uploadWithUrlCallBack() {
        StringBuilder report = new StringBuilder(String.valueOf(mEvent.name))
                .append(" code=").append(mEvent.code).append(" val=").append(mEvent.val);
        if (mEvent.extendJson != null) {
            report.append(" extend=").append(mEvent.extendJson);
        }
        Log.i(TAG, report.toString());
    }
}
