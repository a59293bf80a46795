/*
 * Shows text toasts built from the training_ui_toast layout, or from a layout the caller passes in
 * customToast. Each overload fills in defaults and hands off to the four-argument
 * toastWithGravity. The forms without a context use the global context from TrainingInitializer,
 * the duration defaults to LENGTH_SHORT and the gravity to Gravity.CENTER. toastWithGravity
 * ignores a null context or empty text, puts in the custom view, and logs any exception instead of
 * throwing. Each method returns early when PatchProxy reports the call as supported.
 */
package com.ke.training.utils.toast;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ke.common.network.TrainingInitializer;
import com.ke.training.R;
import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 做了一些Toast的相关处理
 */
public class ToastWrapperUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Uses LENGTH_SHORT; passing through toast(Context, String, int), it also ends up centered,
     * just like toastInCenter.
     */
    public static void toast(String tipsContent) {
        if (PatchProxy.proxy(new Object[]{tipsContent}, null, changeQuickRedirect, true, 28118, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        toast(TrainingInitializer.getInstance().getGlobalContext(), tipsContent, Toast.LENGTH_SHORT);
    }

    public static void toastLong(String tipsContent) {
        if (PatchProxy.proxy(new Object[]{tipsContent}, null, changeQuickRedirect, true, 28119, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        toast(TrainingInitializer.getInstance().getGlobalContext(), tipsContent, Toast.LENGTH_LONG);
    }

    /**
     * A null context skips the toast. The string lookup is outside any try, so an unknown
     * resourceId throws Resources.NotFoundException to the caller.
     */
    public static void toast(Context context, int resourceId) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(resourceId)}, null, changeQuickRedirect, true, 28120, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (context != null) {
            String msg = context.getResources().getString(resourceId);
            toast(context, msg);
        }
    }

    public static void toast(Context context, String tipsContent) {
        if (PatchProxy.proxy(new Object[]{context, tipsContent}, null, changeQuickRedirect, true, 28121, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        toast(context, tipsContent, Toast.LENGTH_SHORT);
    }

    /**
     * Takes no gravity but always passes Gravity.CENTER, so every toast overload shows centered.
     */
    public static void toast(Context context, String tipsContent, int duration) {
        if (PatchProxy.proxy(new Object[]{context, tipsContent, new Integer(duration)}, null, changeQuickRedirect, true, 28122, new Class[]{Context.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        toastWithGravity(context, tipsContent, Gravity.CENTER, duration);
    }

    public static void toastInCenter(String tipsContent) {
        if (PatchProxy.proxy(new Object[]{tipsContent}, null, changeQuickRedirect, true, 28123, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        toastInCenter(TrainingInitializer.getInstance().getGlobalContext(), tipsContent);
    }

    /**
     * Shows the toast only when TrainingInitializer reports debug mode; otherwise the call does
     * nothing.
     */
    public static void toastInCenterDebug(String tipsContent) {
        if (PatchProxy.proxy(new Object[]{tipsContent}, null, changeQuickRedirect, true, 28124, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TrainingInitializer.getInstance().isDebug()) {
            toastInCenter(TrainingInitializer.getInstance().getGlobalContext(), tipsContent);
        }
    }

    public static void toastInCenter(Context context, String tipsContent) {
        if (PatchProxy.proxy(new Object[]{context, tipsContent}, null, changeQuickRedirect, true, 28125, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        toastWithGravity(context, tipsContent, Gravity.CENTER);
    }

    /**
     * Adds the LENGTH_SHORT default and passes the caller's gravity on unchanged.
     */
    public static void toastWithGravity(Context context, String tipsContent, int gravity) {
        if (PatchProxy.proxy(new Object[]{context, tipsContent, new Integer(gravity)}, null, changeQuickRedirect, true, 28126, new Class[]{Context.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        toastWithGravity(context, tipsContent, gravity, Toast.LENGTH_SHORT);
    }

    public static void toastWithGravity(Context context, String tipsContent, int gravity, int duration) {
        if (PatchProxy.proxy(new Object[]{context, tipsContent, new Integer(gravity), new Integer(duration)}, null, changeQuickRedirect, true, 28127, new Class[]{Context.class, String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null) {
            return;
        }
        // TextUtils.isEmpty treats null and zero-length text alike, so neither produces a toast.
        if (TextUtils.isEmpty(tipsContent)) {
            return;
        }
        // makeText sets the duration and the default position; the view it builds is replaced
        // below.
        Toast toast = Toast.makeText(context, tipsContent, duration);
        if (toast == null) {
            return;
        }
        try {
            // Only Gravity.CENTER is applied, with zero offsets; any other gravity value is
            // ignored and the toast keeps its default position.
            if (gravity == Gravity.CENTER) {
                toast.setGravity(gravity, 0, 0);
            }
            // Inflated without a parent, so the layout params of the layout's root are not
            // applied.
            View toastView = LayoutInflater
                    .from(context)
                    .inflate(R.layout.training_ui_toast, null);
            // The layout must contain tv_common_live_toast. If it doesn't, tv is null, setText
            // throws, and the catch below logs it, so no toast is shown.
            TextView tv = toastView.findViewById(R.id.tv_common_live_toast);
            tv.setText(tipsContent);
            // On API level 25 the view is set through FixedToastCompat.makeText(context, toast)
            // rather than directly on the toast; every other level calls setView.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                FixedToastCompat.makeText(context, toast).setView(toastView);
            } else {
                toast.setView(toastView);
            }
            toast.show();
        } catch (Exception e) {
            KeLog.release(e);
            e.printStackTrace();
        }
    }

    /**
     * Same steps as toastWithGravity, but it inflates layoutId. That layout still needs a TextView
     * with id tv_common_live_toast to receive the text; without one the toast fails inside the try
     * and is only logged.
     */
    public static void customToast(Context context, int layoutId, String tipsContent, int gravity, int duration) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(layoutId), tipsContent, new Integer(gravity), new Integer(duration)}, null, changeQuickRedirect, true, 28128, new Class[]{Context.class, Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(tipsContent)) {
            return;
        }

        Toast toast = Toast.makeText(context, tipsContent, duration);
        if (toast == null) {
            return;
        }
        try {
            if (gravity == Gravity.CENTER) {
                toast.setGravity(gravity, 0, 0);
            }
            View toastView = LayoutInflater
                    .from(context)
                    .inflate(layoutId, null);
            TextView tv = toastView.findViewById(R.id.tv_common_live_toast);
            tv.setText(tipsContent);
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                FixedToastCompat.makeText(context, toast).setView(toastView);
            } else {
                toast.setView(toastView);
            }
            toast.show();
        } catch (Exception e) {
            KeLog.release(e);
            e.printStackTrace();
        }
    }
}
