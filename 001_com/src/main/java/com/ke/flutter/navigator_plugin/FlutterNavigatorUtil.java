/*
 * Installs an ActivityLifeCycleMonitor on the Application to track switches between foreground and
 * background.
 */
package com.ke.flutter.navigator_plugin;

import android.app.Application;
import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class FlutterNavigatorUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 监听是否在前后台切换
     * 若在App的Application里调用这个方法即可
     */
    public static void registerActivityLifecycleCallbacks(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 14938, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null context is skipped silently. Any non-null context must be the Application itself,
        // because an Activity or another Context fails the cast with ClassCastException.
        if (context != null) {
            ((Application) context).registerActivityLifecycleCallbacks(new ActivityLifeCycleMonitor());
        }
    }
}
