/*
 * Binder stub for IEventBusService that forwards each post arriving from another process straight
 * to EventBusUtil. Both methods first ask PatchProxy whether replacement code handles the call,
 * and skip their body when it reports isSupported.
 */
package com.ke.eventbus;

import android.os.RemoteException;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 插件eventBus IPC实现类
 */

public class PluginEventBusImpl extends IEventBusService.Stub {
    public static ChangeQuickRedirect changeQuickRedirect;

    // 插件消息事件传递
    @Override
    public void post(String eventName, String json) throws RemoteException {
        if (PatchProxy.proxy(new Object[]{eventName, json}, this, changeQuickRedirect, false, 14795, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        EventBusUtil.post(eventName, json);
    }

    /**
     * remoteFinish is passed through unchanged to the three-argument EventBusUtil.post overload,
     * whereas post uses the two-argument form.
     */
    @Override
    public void postIPC(String eventName, String json, String remoteFinish) throws RemoteException {
        if (PatchProxy.proxy(new Object[]{eventName, json, remoteFinish}, this, changeQuickRedirect, false, 14796, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        EventBusUtil.post(eventName, json, remoteFinish);
    }
}
