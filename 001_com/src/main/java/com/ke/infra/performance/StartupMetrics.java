/*
 * Two static entry points feed cold-start timing to ColdStartRecorder: one first initialises
 * APMManager's hooker with the given Context and then records the attach step, the other records
 * the onCreate step.
 */
package com.ke.infra.performance;

import android.content.Context;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import shell.com.performanceprofiler.coldStart.ColdStartRecorder;
import shell.com.performanceprofiler.core.APMManager;

@Keep
public final class StartupMetrics {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void traceAttachBaseContext(Context context) {
        // When a patch installed through changeQuickRedirect supports this method, the patch runs
        // instead and the hooker setup and recording below are skipped.
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16077, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        APMManager.singleton.initHooker(context);
        ColdStartRecorder.recordAppAttach();
    }

    public static void traceOnCreate(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16078, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        ColdStartRecorder.recordAppOnCreate();
    }
}
