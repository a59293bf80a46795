package com.ke.training.utils.toast;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Toast view set-up for Android 7.1 (API 25), where showing a toast after its window token expired throws
 * BadTokenException: the view's context becomes a ToastContext, whose window manager swallows that error.
 */
public final class FixedToastCompat {
    private final Context mContext;
    private final Toast mToast;

    private FixedToastCompat(Context context, Toast toast) {
        mContext = context;
        mToast = toast;
    }

    public static FixedToastCompat makeText(Context context, Toast toast) {
        return new FixedToastCompat(context, toast);
    }

    public void setView(View view) {
        mToast.setView(view);
        setContextCompat(view, new ToastContext(mContext));
    }

    private static void setContextCompat(View view, Context context) {
        try {
            Field field = View.class.getDeclaredField("mContext");
            field.setAccessible(true);
            field.set(view, context);
        } catch (Throwable ignored) {
            // the view keeps its own context
        }
    }
}
