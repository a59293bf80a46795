/*
 * Holds a process-wide switch for Flutter error reporting behind a lazily built singleton.
 * Creating the instance touches LJQUploadUtils once.
 */
package com.ke.flutterError;

import com.ke.httpserver.upload.LJQUploadUtils;
import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Flutter 错误上报开关管理类
 */
public class FlutterReportSwitch {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * volatile lets the unsynchronized first null check in getInstance see a fully constructed
     * object.
     */
    private static volatile FlutterReportSwitch instance;

    private FlutterReportSwitch() {
        registerListener();
    }

    /**
     * Static and initially false; only openFlutterErrorUpload changes it, and only to true, so it
     * never turns off again.
     */
    private static boolean sOpenFlutterError = false;//上报开关

    private void registerListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15163, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The exception is caught and logged so the constructor still completes and getInstance
        // returns an instance.
        try {
            LJQUploadUtils.getInstance();
        } catch (Exception e) {
            KeLog.release(e);
        }
    }

    public static FlutterReportSwitch getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15164, new Class[0], FlutterReportSwitch.class);
        if (proxy.isSupported) return (FlutterReportSwitch) proxy.result;
        // Double-checked locking: the lock is taken only while instance is still null.
        if (instance == null) {
            synchronized (FlutterReportSwitch.class) {
                if (instance == null) {
                    instance = new FlutterReportSwitch();
                }
            }
        }
        return instance;
    }

    /**
     * Not routed through PatchProxy, unlike the other methods.
     */
    public void openFlutterErrorUpload() {
        sOpenFlutterError = true;
    }

    public boolean isOpenFlutterErrorUpload() {
        return sOpenFlutterError;
    }
}
