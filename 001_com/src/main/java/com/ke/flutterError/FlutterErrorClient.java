package com.ke.flutterError;

import android.util.Log;

import com.ke.flutterError.model.FlutterErrorData;

/**
 * Reports one Flutter error while the report switch (FlutterReportSwitch) is on: it is written to
 * the log under the tag FlutterError, like the app's other non-fatal errors.
 */
public class FlutterErrorClient {
    public static final String TAG = "FlutterError";

    private final FlutterErrorData mData;

    public FlutterErrorClient(FlutterErrorData data) {
        mData = data;
    }

    public void upload() {
        if (mData == null || !FlutterReportSwitch.getInstance().isOpenFlutterErrorUpload()) {
            return;
        }
        StringBuilder report = new StringBuilder()
                .append('[').append(mData.tag).append("] ")
                .append(mData.isFatal ? "fatal" : "non-fatal")
                .append(" level ").append(mData.logLevel).append(" type ").append(mData.logType)
                .append(": ").append(mData.message);
        if (mData.customExtra != null) {
            report.append("\ncustom: ").append(mData.customExtra);
        }
        if (mData.trace != null) {
            report.append('\n').append(mData.trace);
        }
        Log.w(TAG, report.toString());
    }
}
