/*
 * Wraps LjPermissionUtil so callers get simple granted or denied callbacks for a runtime
 * permission. requestPhone fixes the permission to CALL_PHONE with its rationale text and
 * delegates to requestPermission. requestPermission runs the request on an Activity and maps the
 * denied list onto the listener.
 */
package com.ke.flutter_phone_plugin;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.torneza.ljpermission.LjPermissionUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class PermissionHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    public interface OnRequestResultListener {
        void onGranted();
    }

    /**
     * Adds onDenied to the grant-only listener; requestPermission calls at most one of the two
     * methods for each result.
     */
    public interface OnRequestResultListener2 extends OnRequestResultListener {
        void onDenied();
    }

    public static void requestPhone(Context context, OnRequestResultListener2 onRequestResultListener2) {
        if (PatchProxy.proxy(new Object[]{context, onRequestResultListener2}, null, changeQuickRedirect, true, 892, new Class[]{Context.class, OnRequestResultListener2.class}, Void.TYPE).isSupported) {
            return;
        }
        requestPermission(context, "android.permission.CALL_PHONE", "为保证您正常使用电话功能，请前往设置-应用-权限管理中开启电话权限。", onRequestResultListener2);
    }

    public static void requestPermission(final Context context, final String permission, final String rationale, final OnRequestResultListener2 onRequestResultListener2) {
        if (PatchProxy.proxy(new Object[]{context, permission, rationale, onRequestResultListener2}, null, changeQuickRedirect, true, 893, new Class[]{Context.class, String.class, String.class, OnRequestResultListener2.class}, Void.TYPE).isSupported) {
            return;
        }
        // The context must be an Activity; any other Context throws ClassCastException here,
        // before any request starts.
        final Activity activity = (Activity) context;
        LjPermissionUtil.with(activity).requestPermissions(permission).onCallBack(new LjPermissionUtil.PermissionCallBack() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onPermissionResult(List<String> grantedList, List<String> deniedList) {
                if (PatchProxy.proxy(new Object[]{grantedList, deniedList}, this, changeQuickRedirect, false, 894, new Class[]{List.class, List.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Treated as granted whenever the denied list is null or empty, whatever
                // grantedList holds.
                if (deniedList == null || deniedList.size() <= 0) {
                    if (onRequestResultListener2 != null) {
                        onRequestResultListener2.onGranted();
                    }
                } else if (LjPermissionUtil.isAlwaysDeniedPermission(activity, permission)) {
                    Toast.makeText(context, rationale, Toast.LENGTH_SHORT).show();
                } else if (onRequestResultListener2 != null) {
                    onRequestResultListener2.onDenied();
                }
            }
        }).begin();
    }
}
