/*
 * Process-wide holder for the current VprConfig. startVprSDK stores the config and then launches
 * RegisterVPRActivity, and getVprConfig later hands the stored config back.
 */
package com.ke.sdk.speech.vpr;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class VprManager {
    public static transient ChangeQuickRedirect changeQuickRedirect;
    private VprConfig gVprConfig;

    public void startVprSDK(Context context, VprConfig config){
        if (PatchProxy.proxy(new Object[]{context, config}, this, changeQuickRedirect, false, 25986, new Class[]{Context.class, VprConfig.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before the launch so the config is already in place when the activity start
        // begins.
        gVprConfig = config;
        RegisterVPRActivity.startVprActivity(context);
    }

    /**
     * Null until startVprSDK has run; each new start replaces the previous config.
     */
    public VprConfig getVprConfig(){
        return gVprConfig;
    }

    public static class Inner {
        public static transient ChangeQuickRedirect changeQuickRedirect;

        /**
         * Created when Inner is first initialised, which is on the first getInstance call; class
         * initialisation makes this happen only once.
         */
        private static final VprManager INSTANCE = new VprManager();

        private Inner() {
        }
    }

    public static VprManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25987, new Class[0], VprManager.class);
        if (result.isSupported) {
            return (VprManager) result.result;
        } else {
            return Inner.INSTANCE;
        }
    }

}
