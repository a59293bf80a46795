/*
 * Packs the error fields into a FlutterErrorData and sends them through a new FlutterErrorClient
 * on every call, so no client is kept between uploads.
 */
package com.ke.flutterError;

import com.ke.flutterError.model.FlutterErrorData;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class FlutterErrorUpload {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void uploadFlutterError(int logLevel, int logType, String tag, String message, String trace, String customExtra, boolean isFatal) {
        // The ints are boxed as Integer, and isFatal is boxed as byte 1 or 0 for the proxy.
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(logLevel), Integer.valueOf(logType), tag, message, trace, customExtra, Byte.valueOf(isFatal ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 15162, new Class[]{Integer.TYPE, Integer.TYPE, String.class, String.class, String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        FlutterErrorData data = new FlutterErrorData(logLevel, logType, tag, message, trace, customExtra, isFatal);
        final FlutterErrorClient flutterErrorClient = new FlutterErrorClient(data);
        // The result of the upload is not observed here; the method returns once upload() returns.
        flutterErrorClient.upload();
    }
}
