/*
 * Shows a short toast for a context and a text, either right away when called on the main thread
 * or by posting the same toast to the main looper from any other thread.
 */
package com.cydetec.lib.network.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows a short toast from any thread; null contexts and empty texts are ignored.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void toast(Context context, final String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // Prefers the application context, so the runnable posted for later keeps no reference to
        // the caller's own context when one is available.
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Comparing loopers tells whether this is the main thread; Toast is only made there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
