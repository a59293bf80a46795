/*
 * Looks up an Android resource ID by name and type, such as a drawable name with type "drawable",
 * inside the calling app's own package.
 */
package com.ke.flutter.flutter_error_ui_plugin;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class Utils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 通过名字获取资源ID
     */
    public static int getResourceId(Context context, String name, String type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, name, type}, null, changeQuickRedirect, true, 14854, new Class[]{Context.class, String.class, String.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // getIdentifier returns 0 when no resource matches, so callers must treat 0 as not found.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
