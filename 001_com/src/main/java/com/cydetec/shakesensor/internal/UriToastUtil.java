/*
 * Shows short toasts through one shared Toast, so a new message replaces the text of the cached
 * toast rather than creating another.
 */
package com.cydetec.shakesensor.internal;

import android.content.Context;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class UriToastUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static Toast sToast;


    public static void showToast(Context context, String message) {
        if (PatchProxy.proxy(new Object[]{context, message}, null, changeQuickRedirect, true, 15638, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (sToast == null) {
            // Built from the application context, so the cached static Toast keeps no reference to
            // the caller's activity.
            sToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        } else {
            sToast.setText(message);
        }
        sToast.show();
    }
}
