/*
 * Forwards VR web-app bridge calls (actions, callback actions, lifecycle events and activity
 * results) to an injected VrAppDependency, and does nothing or returns null while none is set.
 * Each forwarding method first asks the Robust PatchProxy whether a hot-patch replacement is
 * registered through changeQuickRedirect. If one is, the patched result wins and the dependency is
 * skipped. The RTC URL handlers and the permission-result handler do nothing here.
 * setVrAppDependency can be called at any time, and calls made before it have no effect.
 */
package com.cydetec.common.vr.itf.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.cydetec.common.vr.client.FakeWebView;
import com.cydetec.common.vr.itf.VrAppBridgeCallback;
import com.cydetec.common.vr.itf.VrRtcBridgeCallBack;
import com.cydetec.common.vr.webview.VrAppDependency;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class DefaultVrAppBridgeCallBack implements VrAppBridgeCallback {
    /**
     * Every PatchProxy.proxy call in this class consults this holder, and each method's own body
     * runs only when PatchProxy reports the call as not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The single delegate for all forwarding methods. It is null until setVrAppDependency runs and
     * can be replaced or cleared later, so each use re-checks it.
     */
    private VrAppDependency mVrAppDependency;

    public DefaultVrAppBridgeCallBack() {
    }

    @Override
    public boolean doRtcActionUrl(Context context, WebView view, String action, String result, VrRtcBridgeCallBack.RequestPermissionsCallback callback) {
        // Always false, and neither the callback nor the view is touched. This default handles no
        // RTC action URL.
        return false;
    }

    @Override
    public boolean doRtcActionUrlInProcess(Context context, FakeWebView view, String url, String result, VrRtcBridgeCallBack.RequestPermissionsCallback callback) {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, boolean parse) {

    }

    @Override
    public Object doAction(String action, Bundle bundle) {
        // The argument values, their classes and the Object return type describe this call to
        // PatchProxy, together with a number unique to this method. When isSupported is true, the
        // patch's result is returned unchanged, even if it is null.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{action, bundle}, this, changeQuickRedirect, false, 42513, new Class[]{String.class, Bundle.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        } else {
            // Without a dependency the result is null, so callers cannot tell a missing dependency
            // from an action that returned null.
            return mVrAppDependency != null ? mVrAppDependency.doAction(action, bundle) : null;
        }
    }

    @Override
    public <T> void doActionWithCallBack(String action, VrAppDependency.CallBack<T> callback) {
        if (PatchProxy.proxy(new Object[]{action, callback}, this, changeQuickRedirect, false, 42514, new Class[]{String.class, VrAppDependency.CallBack.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // With no dependency the callback is never invoked, so a caller waiting on it gets no
            // answer.
            if (mVrAppDependency != null) {
                mVrAppDependency.doActionWithCallBack(action, callback);
            }
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 42515, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            if (mVrAppDependency != null) {
                mVrAppDependency.onStart();
            }
        }
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 42516, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            if (mVrAppDependency != null) {
                mVrAppDependency.onStop();
            }
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 42517, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            if (mVrAppDependency != null) {
                mVrAppDependency.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 42518, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            if (mVrAppDependency != null) {
                mVrAppDependency.onResume();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // This class imposes no order between onDestroyView and onDestory; each is forwarded on
        // its own.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 42519, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            if (mVrAppDependency != null) {
                mVrAppDependency.onDestroyView();
            }
        }
    }

    @Override
    public void onDestory(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 42520, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        } else {
            if (mVrAppDependency != null) {
                mVrAppDependency.onDestory(context);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The int arguments are boxed into the Object array, while int.class keeps the primitive
        // signature that PatchProxy matches.
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, intent}, this, changeQuickRedirect, false, 42521, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        } else {
            if (mVrAppDependency != null) {
                mVrAppDependency.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    @Override
    public void setVrAppDependency(VrAppDependency vrAppDependency) {
        // There is no null check, so passing null detaches the delegate and makes every forwarding
        // method a no-op again.
        this.mVrAppDependency = vrAppDependency;
    }
}
