/*
 * Starts the Baidu location and map SDKs once per process. Privacy consent is set first, map view
 * setup is posted to the main thread, and the library init then runs at once. The AtomicBoolean
 * lets one caller through and is cleared if an exception is thrown, so a later call can try again.
 */
package com.cydetec.alliance.common.map;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.bk.ljbasemap.LJMapView;
import com.cydetec.alliance.BaiduMapLibInit;
import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.atomic.AtomicBoolean;

public class BaiduMapInitializer {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final AtomicBoolean INITIALIZED = new AtomicBoolean(false);

    /**
     * 初始化地图 SDK，失败时允许再次初始化
     */
    public static void init(@NonNull Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 30334, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the caller that flips the flag from false to true runs the body; every other call
        // returns at once.
        if (INITIALIZED.compareAndSet(false, true)) {
            try {
                LocationClient.setAgreePrivacy(true);
                SDKInitializer.setAgreePrivacy(context, true);
                // Because this is posted, LJMapView.initialize runs on the main thread after init
                // returns; an exception there is not caught by this try and does not clear the
                // flag.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 30335, new Class[]{Context.class}, Void.TYPE).isSupported) {
                        LJMapView.initialize(context);
                    }
                });
                BaiduMapLibInit.initialize(context);
            } catch (Exception e) {
                KeLog.release(e);
                INITIALIZED.set(false);
            }
        }
    }
}
