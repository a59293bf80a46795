/*
 * DataUploaderInterface implementation that forwards each encoded string to an LjDigUploaderClient
 * obtained from Inject, either uploading it at once or caching it first.
 */
package com.android.ke.paint.dig.config;

import android.content.Context;

import com.android.ke.paint.dig.Inject;
import com.cydetec.slowway.LjDigUploaderClient;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DigDataUploaderImpl implements DataUploaderInterface {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final LjDigUploaderClient mDigUploaderClient;

    public DigDataUploaderImpl(Context context) {
        // Builds a new client for each instance; Inject gives it the application context and a
        // default DataUploaderConfig.
        mDigUploaderClient = Inject.provideLjDigUploaderClient(context);
    }

    @Override
    public void reportData(String encodeInfo) {
        if (PatchProxy.proxy(new Object[]{encodeInfo}, this, changeQuickRedirect, false, 219,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        // Uploads immediately, unlike delayReportData below.
        mDigUploaderClient.uploadData(encodeInfo);
    }

    @Override
    public void delayReportData(final String encodeInfo) {
        if (PatchProxy.proxy(new Object[]{encodeInfo}, this, changeQuickRedirect, false, 220,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        // Sends the string through the client's cache-then-upload path instead of uploading it
        // immediately.
        mDigUploaderClient.cacheThenUploadData(encodeInfo);
    }

}
