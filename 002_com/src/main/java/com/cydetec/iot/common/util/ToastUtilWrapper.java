/*
 * Entry points for showing a short toast from a string, from a string resource, or with the
 * library's default context. All of them end in toast(Context, String), which chooses between a
 * custom-layout ToastCompat path and the shared ToastUtil.
 */
package com.cydetec.iot.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cydetec.common.ui.utils.ToastUtil;
import com.cydetec.iot.common.LibConfig;
import com.cydetec.iot.common.R;

/**
 * Toast弹出
 */
public class ToastUtilWrapper {

    public static void toast(String message) {
        toast(LibConfig.getContext(), message);
    }

    public static void toast(Context context, int message) {
        String uiUtilsToast = UIUtils.getString(message);
        toast(context, uiUtilsToast);
    }

    public static void toast(Context context, String message) {
        // On vivo devices at API 25 or below, the message is shown in the common_ui_toast layout
        // through ToastCompat. Its context workaround applies only at exactly API 25, so older
        // vivo devices get only the custom layout.
        if (PhoneFacturesHelper.getInstance().isVivo() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            ToastCompat toast = ToastCompat.makeText(context, message, Toast.LENGTH_SHORT);
            View view = LayoutInflater.from(context).inflate(R.layout.common_ui_toast, null);
            TextView textView = view.findViewById(R.id.tv_toast);
            textView.setText(message);
            toast.setView(view);
            toast.show();
        } else {
            ToastUtil.toast(context, message);
        }
    }

    public static void toast(int id) {
        Resources resources = LibConfig.getContext().getResources();
        String str = resources.getString(id);
        // The resolved text is also logged before it is shown.
        LogUtil.d(str);
        toast(str);
    }

}
