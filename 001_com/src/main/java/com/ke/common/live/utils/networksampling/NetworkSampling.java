/*
 * Wraps the shared TRTCCloud instance and the VideoManager speed test for the sampling view model.
 * register attaches the listener that receives speed-test results, start launches a test, stop
 * ends it, and unregister detaches the listener. Both listener methods fetch the global context on
 * every call and do nothing if it is not yet available.
 */
package com.ke.common.live.utils.networksampling;

import android.content.Context;

import com.ke.live.basic.LiveInitializer;
import com.ke.live.framework.core.video.VideoManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudListener;

public class NetworkSampling {
    public static ChangeQuickRedirect changeQuickRedirect;

    NetworkSampling() {
    }

    void register(TRTCCloudListener listener) {
        boolean hasContext = false;
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 11775, new Class[]{TRTCCloudListener.class}, Void.TYPE).isSupported) {
            return;
        }
        Context globalContext = LiveInitializer.getInstance().getGlobalContext();
        if (globalContext != null) {
            hasContext = true;
        }
        if (hasContext) {
            // setListener replaces any listener already on the shared instance, so only the most
            // recent registration receives callbacks.
            TRTCCloud.sharedInstance(globalContext).setListener(listener);
        }
    }

    void unregister() {
        boolean hasContext = false;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11776, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Context globalContext = LiveInitializer.getInstance().getGlobalContext();
        if (globalContext != null) {
            hasContext = true;
        }
        if (hasContext) {
            // Passing null clears whatever listener is set on the shared instance, including one
            // installed by other code.
            TRTCCloud.sharedInstance(globalContext).setListener(null);
        }
    }

    void start(int sdkAppId, String userId, String userSig) {
        if (PatchProxy.proxy(new Object[]{new Integer(sdkAppId), userId, userSig}, this, changeQuickRedirect, false, 11777, new Class[]{Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stopping first makes sure a previous test is not still running when the new one starts
        // with the given arguments.
        VideoManager.getInstance().stopSpeedTest();
        VideoManager.getInstance().startSpeedTest(sdkAppId, userId, userSig);
    }

    void stop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11778, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        VideoManager.getInstance().stopSpeedTest();
    }
}
