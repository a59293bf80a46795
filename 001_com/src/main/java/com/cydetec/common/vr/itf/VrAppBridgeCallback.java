package com.cydetec.common.vr.itf;

import android.os.Bundle;

import com.cydetec.common.vr.webview.VrAppDependency;

/**
 * The bridge between a VR page and the app: the base contract, plus the app's actions the page
 * asks for, answered by the VrAppDependency the app sets.
 */
public interface VrAppBridgeCallback extends BaseVrBridgeCallback {

    Object doAction(String action, Bundle bundle);

    <T> void doActionWithCallBack(String action, VrAppDependency.CallBack<T> callback);

    void setVrAppDependency(VrAppDependency vrAppDependency);
}
