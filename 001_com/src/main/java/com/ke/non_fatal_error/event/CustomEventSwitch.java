/*
 * Process-wide switch for custom event uploads, reached through a lazily created singleton. Unlike
 * ReportSwitch, this switch starts on and can be closed and reopened. Construction only probes
 * LJQUploadUtils.getInstance() and logs any exception it throws, so the instance is created either
 * way.
 */
package com.ke.non_fatal_error.event;

import com.ke.httpserver.upload.LJQUploadUtils;
import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CustomEventSwitch {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static and on by default, so uploads are allowed until closeCustomEventUpload is called.
     */
    private static boolean sOpenCustomEvent = true;
    /**
     * volatile is needed for the double-checked locking in getInstance.
     */
    private static volatile CustomEventSwitch instance;

    private CustomEventSwitch() {
        registerListener();
    }

    private void registerListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25620, new Class[0], void.class).isSupported) {
            return;
        }
        try {
            LJQUploadUtils.getInstance();
        } catch (Exception e) {
            // The exception is logged and swallowed, so construction and getInstance still
            // succeed.
            KeLog.release(e);
            return;
        }
    }

    public static CustomEventSwitch getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25621, new Class[0],
                CustomEventSwitch.class);
        if (result.isSupported) {
            return (CustomEventSwitch) result.result;
        }
        if (instance == null) {
            synchronized (CustomEventSwitch.class) {
                if (instance == null) {
                    instance = new CustomEventSwitch();
                }
            }
        }
        return instance;
    }

    public void openCustomEventUpload() {
        sOpenCustomEvent = true;
    }

    public void closeCustomEventUpload() {
        sOpenCustomEvent = false;
    }

    /**
     * @return true:上报；false:不上报
     */
    public boolean isOpenCustomEventUpload() {
        // Reads the static flag directly; making the singleton has no effect on the value.
        return sOpenCustomEvent;
    }
}
