/*
 * Routes error messages and JSON parse failures: handException shows a toast in debug builds and
 * logs through LogUtil otherwise, while reportJsonException uploads only Gson-related exceptions
 * through CustomerErrorUtil.
 */
package com.cydetec.alliance.common.util;

import android.os.Looper;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ExceptionUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void handException(String module, String msg) {
        if (PatchProxy.proxy(new Object[]{module, msg}, null, changeQuickRedirect, true, 3912, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (UriUtil.isDebug()) {
            // In debug the message is never logged; the toast is shown only if the calling thread
            // has a Looper, and on a thread without one the message is dropped.
            Looper myLooper = Looper.myLooper();
            if (myLooper != null) {
                ToastUtilWrapper.toast(module + ":" + msg);
                return;
            }
            return;
        }
        LogUtil.e(module, msg);
    }

    public static void reportJsonException(String content, String where, Throwable t) {
        if (PatchProxy.proxy(new Object[]{content, where, t}, null, changeQuickRedirect, true, 3913, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE).isSupported || t == null) {
            return;
        }
        // Any other Throwable type is ignored. MalformedJsonException is an IOException and so
        // needs its own test, while JsonIOException and JsonSyntaxException already extend
        // JsonParseException.
        if ((t instanceof JsonIOException) || (t instanceof MalformedJsonException) || (t instanceof JsonSyntaxException) || (t instanceof JsonParseException)) {
            CustomerErrorUtil.simpleUpload(where, content, t.getMessage(), t);
        }
    }
}
