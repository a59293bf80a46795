/*
 * Wraps each cancel, dismiss and show listener in a weak proxy from Weak before passing it to the
 * base Dialog, so the dialog never holds the caller's listener strongly.
 */
package com.ke.live.compose.dialog.leak;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ke.live.compose.dialog.leak.proxy.Weak;

/**
 * 防止dialog内存泄露，如果有引用dialog生命周期的地方也需要保证本身不会内存泄露
 */
public class WeakDialog extends Dialog {
    public WeakDialog(@NonNull Context context) {
        super(context);
    }

    public WeakDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public WeakDialog(@NonNull Context context, boolean cancelable,
                         @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void setOnCancelListener(@Nullable OnCancelListener listener) {
        // The caller must keep its listener reachable elsewhere; once it is collected, or if null
        // was passed, the registered proxy stays in place but does nothing.
        super.setOnCancelListener(Weak.proxy(listener));
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(Weak.proxy(listener));
    }

    @Override
    public void setOnShowListener(@Nullable OnShowListener listener) {
        super.setOnShowListener(Weak.proxy(listener));
    }
}
