/*
 * Shows toasts with a custom layout. Every overload ends in either the four-argument
 * toastWithGravity or customToast, which share the same steps. They skip a null context or empty
 * text, build a platform Toast for the duration, and centre it when gravity is Gravity.CENTER.
 * They then inflate a layout whose TextView tv_common_live_toast gets the text, set that view and
 * show the toast. Overloads without a context use ContextHolder.getContext(), and any exception in
 * these steps is logged and printed rather than thrown.
 */
package com.ke.live.controller.utils.toast;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ke.live.basic.LiveInitializer;
import com.ke.live.basic.utils.ContextHolder;
import com.ke.live.controller.R;
import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ToastWrapperUtil {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static void toast(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, null, changeQuickRedirect, true, 19109, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Goes through toast(Context, String, int), which always passes Gravity.CENTER, so the
        // plain toast methods are centred as well.
        toast(ContextHolder.getContext(), msg, Toast.LENGTH_SHORT);
    }

    public static void toastLong(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, null, changeQuickRedirect, true, 19110, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        toast(ContextHolder.getContext(), msg, Toast.LENGTH_LONG);
    }

    public static void toast(Context context, int strId) {
        if (PatchProxy.proxy(new Object[]{context, Integer.valueOf(strId)}, null, changeQuickRedirect, true, 19111, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (null != context) {
            // A null context skips the toast, and the string resource is read only after that
            // check.
            toast(context, context.getResources().getString(strId));
        }
    }

    public static void toast(Context context, String msg) {
        if (PatchProxy.proxy(new Object[]{context, msg}, null, changeQuickRedirect, true, 19112, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void toast(Context context, String msg, int duration) {
        if (PatchProxy.proxy(new Object[]{context, msg, Integer.valueOf(duration)}, null, changeQuickRedirect, true, 19113, new Class[]{Context.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        toastWithGravity(context, msg, Gravity.CENTER, duration);
    }

    public static void toastInCenter(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, null, changeQuickRedirect, true, 19114, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        toastInCenter(ContextHolder.getContext(), msg);
    }

    public static void toastInCenterDebug(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, null, changeQuickRedirect, true, 19115, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Shown only when LiveInitializer reports debug mode; otherwise the message is dropped.
        if (LiveInitializer.getInstance().isDebug()) {
            toastInCenter(ContextHolder.getContext(), msg);
        }
    }

    public static void toastInCenter(Context context, String msg) {
        if (PatchProxy.proxy(new Object[]{context, msg}, null, changeQuickRedirect, true, 19116, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        toastWithGravity(context, msg, Gravity.CENTER);
    }

    public static void toastWithGravity(Context context, String msg, int gravity) {
        if (PatchProxy.proxy(new Object[]{context, msg, Integer.valueOf(gravity)}, null, changeQuickRedirect, true, 19117, new Class[]{Context.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        toastWithGravity(context, msg, gravity, Toast.LENGTH_SHORT);
    }

    public static void toastWithGravity(Context context, String msg, int gravity, int duration) {
        if (PatchProxy.proxy(new Object[]{context, msg, Integer.valueOf(gravity), Integer.valueOf(duration)}, null, changeQuickRedirect, true, 19118, new Class[]{Context.class, String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast toast = Toast.makeText(context, msg, duration);
        if (toast == null) {
            return;
        }
        try {
            // Only CENTER is applied, at zero offset. Any other gravity value is never passed to
            // setGravity, so the toast keeps its default position.
            if (gravity == Gravity.CENTER) {
                toast.setGravity(gravity, 0, 0);
            }
            // The layout is inflated from ContextHolder's context, not the context passed in, so
            // theme attributes come from ContextHolder's context.
            View rootView = LayoutInflater.from(ContextHolder.getContext()).inflate(R.layout.common_live_ui_toast, null);
            TextView toastTv = rootView.findViewById(R.id.tv_common_live_toast);
            toastTv.setText(msg);
            // On API 25 exactly (N_MR1), the view is attached through
            // FixedToastCompat.makeText(context, toast). Every other version sets the view on the
            // toast directly.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                FixedToastCompat.makeText(context, toast).setView(rootView);
            } else {
                toast.setView(rootView); //设置Toast自定义布局

            }
            toast.show();
        } catch (Exception e) {
            KeLog.release(e);
            e.printStackTrace();
        }
    }

    public static void customToast(Context context, int layoutId, String msg, int gravity, int duration) {
        if (PatchProxy.proxy(new Object[]{context, Integer.valueOf(layoutId), msg, Integer.valueOf(gravity), Integer.valueOf(duration)}, null, changeQuickRedirect, true, 19119, new Class[]{Context.class, Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast toast = Toast.makeText(context, msg, duration);
        if (toast == null) {
            return;
        }
        try {
            if (gravity == Gravity.CENTER) {
                toast.setGravity(gravity, 0, 0);
            }
            // Unlike toastWithGravity, inflation here uses the caller's context. The given layout
            // must still contain tv_common_live_toast, or setText throws and the toast is dropped
            // in the catch below.
            View rootView = LayoutInflater.from(context).inflate(layoutId, null);
            TextView toastTv = rootView.findViewById(R.id.tv_common_live_toast);
            toastTv.setText(msg);
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                FixedToastCompat.makeText(context, toast).setView(rootView);
            } else {
                toast.setView(rootView); //设置Toast自定义布局

            }
            toast.show();
        } catch (Exception e) {
            KeLog.release(e);
            e.printStackTrace();
        }
    }

    public static void customToastInCenter(Context context, int layoutId, String msg) {
        if (PatchProxy.proxy(new Object[]{context, Integer.valueOf(layoutId), msg}, null, changeQuickRedirect, true, 19120, new Class[]{Context.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        customToast(context, layoutId, msg, Gravity.CENTER, Toast.LENGTH_SHORT);
    }

    public static void toastCorrect(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, null, changeQuickRedirect, true, 19121, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Takes the same path as customToastInCenter, but with the fixed correct-style layout and
        // ContextHolder's context.
        customToast(ContextHolder.getContext(), R.layout.common_live_ui_toast_correct, msg, Gravity.CENTER, Toast.LENGTH_SHORT);
    }
}
