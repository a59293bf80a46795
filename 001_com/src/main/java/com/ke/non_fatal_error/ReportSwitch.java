/*
 * Holds process-wide on/off switches for non-fatal error and customer event reporting, reached
 * through a lazily created singleton. Both switches start off and can only be turned on. Creating
 * the singleton tries to register a CurrentPageListener with LJQPageEventManager. If
 * LJQUploadUtils throws at that point, the failure is logged and isOpenNonfatalError retries the
 * registration on later calls until it succeeds.
 */
package com.ke.non_fatal_error;

import com.ke.httpserver.event.LJQPageEventManager;
import com.ke.httpserver.upload.LJQUploadUtils;
import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ReportSwitch {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static, so one value is shared by every caller; no method here sets it back to false.
     */
    private static boolean sOpenNonfatalError = false;
    private static boolean sOpenCustomerEvent = false;
    /**
     * volatile is required for the double-checked locking in getInstance, so another thread never
     * sees a partly constructed instance.
     */
    private static volatile ReportSwitch instance;

    public CurrentPageListener mCurrentPageListener;

    private ReportSwitch() {
        registerListener();
    }

    private synchronized void registerListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25567, new Class[0], void.class).isSupported) {
            return;
        }
        // This guard keeps repeated calls, including the retries from isOpenNonfatalError, from
        // registering a second listener.
        if (mCurrentPageListener != null) {
            return;
        }
        try {
            // Used as a readiness probe: if it throws, mCurrentPageListener stays null and
            // LJQPageEventManager is not touched.
            LJQUploadUtils.getInstance();
        } catch (Exception e) {
            KeLog.release(e);
            return;
        }
        mCurrentPageListener = new CurrentPageListener();
        // The field is assigned before registration, so a later call to this method returns at the
        // null check instead of registering again.
        LJQPageEventManager.getInstance(LJQUploadUtils.getAppContext()).registerPageEventListener(mCurrentPageListener);
    }

    public static ReportSwitch getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25568, new Class[0],
                ReportSwitch.class);
        if (result.isSupported) {
            return (ReportSwitch) result.result;
        }
        if (instance == null) {
            synchronized (ReportSwitch.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each building an instance.
                if (instance == null) {
                    instance = new ReportSwitch();
                }
            }
        }
        return instance;
    }

    public void openNonfatalError() {
        sOpenNonfatalError = true;
    }

    public void openCustomerEvent() {
        sOpenCustomerEvent = true;
    }

    /**
     * @return true:上报；false:不上报
     */
    public boolean isOpenNonfatalError() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25569, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (mCurrentPageListener == null) {
            // This is a lazy retry for when the constructor's registration failed.
            registerListener();
        }
        return sOpenNonfatalError;
    }

    /**
     * @return true:上报；false:不上报
     */
    public boolean isOpenCustomerEvent() {
        // Unlike isOpenNonfatalError, this does not retry the listener registration.
        return sOpenCustomerEvent;
    }
}
