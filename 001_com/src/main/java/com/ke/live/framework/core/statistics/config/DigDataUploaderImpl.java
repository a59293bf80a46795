/*
 * Implements DataUploaderInterface by forwarding each data string to one LjDigUploaderClient,
 * which it gets from Inject when constructed. reportData calls the client's uploadData, and
 * delayReportData calls its cacheThenUploadData.
 */
package com.ke.live.framework.core.statistics.config;

import android.content.Context;

import com.ke.live.framework.core.statistics.Inject;
import com.cydetec.slowway.LjDigUploaderClient;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DigDataUploaderImpl implements DataUploaderInterface {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Built once per uploader and shared by both report methods for the uploader's lifetime.
     */
    private final LjDigUploaderClient mDigUploaderClient;

    public DigDataUploaderImpl(Context context) {
        this.mDigUploaderClient = Inject.provideLjDigUploaderClient(context);
    }

    @Override
    public void reportData(String data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 19673, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        } else {
            this.mDigUploaderClient.uploadData(data);
        }
    }

    @Override
    public void delayReportData(String data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 19674, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        } else {
            this.mDigUploaderClient.cacheThenUploadData(data);
        }
    }
}
