/*
 * Binder stub for IEventBusManager that relays each call one-to-one to the same-named static
 * method of PluginEventBusManagerIPC, so all registration and pending-event state lives there and
 * not in this object. Every method first asks PatchProxy whether replacement code handles the call
 * and returns early if it reports isSupported.
 */
package com.ke.eventbus;

import android.os.RemoteException;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 插件信息传递核心交互类
 */
public class PluginEventBusManagerService extends IEventBusManager.Stub {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Package-private, so only classes in com.ke.eventbus can create this stub.
     */
    PluginEventBusManagerService() {

    }

    /**
     * bizName and eventArray are forwarded exactly as received, with no null or empty check at
     * this layer.
     */
    @Override
    public void register(String bizName, String[] eventArray) throws RemoteException {
        if (PatchProxy.proxy(new Object[]{bizName, eventArray}, this, changeQuickRedirect, false, 14813, new Class[]{String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        PluginEventBusManagerIPC.register(bizName, eventArray);
    }

    @Override
    public void unregister(String bizName, String[] eventArray) throws RemoteException {
        if (PatchProxy.proxy(new Object[]{bizName, eventArray}, this, changeQuickRedirect, false, 14814, new Class[]{String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        PluginEventBusManagerIPC.unregister(bizName, eventArray);
    }

    @Override
    public void post(String eventName, String userInfoJson) throws RemoteException {
        if (PatchProxy.proxy(new Object[]{eventName, userInfoJson}, this, changeQuickRedirect, false, 14815, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        PluginEventBusManagerIPC.post(eventName, userInfoJson);
    }

    /**
     * Unlike post, this forwards the bizName together with the event name and payload; what
     * happens to it is decided by PluginEventBusManagerIPC.
     */
    @Override
    public void postOnRegister(String bizName, String eventName, String userInfoJson) throws RemoteException {
        if (PatchProxy.proxy(new Object[]{bizName, eventName, userInfoJson}, this, changeQuickRedirect, false, 14816, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        PluginEventBusManagerIPC.postOnRegister(bizName, eventName, userInfoJson);
    }

    /**
     * Takes only the event name, so removal is not limited to a single bizName at this level.
     */
    @Override
    public void removeOnRegisterEvent(String eventName) throws RemoteException {
        if (PatchProxy.proxy(new Object[]{eventName}, this, changeQuickRedirect, false, 14817, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        PluginEventBusManagerIPC.removeOnRegisterEvent(eventName);
    }
}
