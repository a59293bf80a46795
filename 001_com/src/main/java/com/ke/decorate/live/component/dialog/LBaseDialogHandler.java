/*
 * Default configuration and no-op hooks for LBaseDialog: the dialog reads theme, style, window
 * size, gravity, dim, offsets and cancel rules from here, and subclasses override single getters
 * or hooks to change one aspect.
 */
package com.ke.decorate.live.component.dialog;

import android.view.Gravity;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.ke.decorate.live.component.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class LBaseDialogHandler {
    public static ChangeQuickRedirect changeQuickRedirect;


    public int getDialogTheme() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13810, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            // isLandscape drives both the theme here and the gravity below, so overriding it alone
            // switches both.
            return isLandscape() ? R.style.LandscapeDecorateLiveDefaultDialogStyle : R.style.DecorateLiveDefaultDialogStyle;
        }
    }
    /**
     * 基础宽高
     */
    public int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13811, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            // Landscape dialogs sit at the end edge, all others at the bottom.
            return isLandscape() ? Gravity.END : Gravity.BOTTOM;
        }
    }

    public boolean isLandscape() {
        return false;
    }

    public float getDimAmount() {
        return 0.5F;
    }

    public int getX() {
        return 0;
    }

    public int getY() {
        return 0;
    }

    /**
     * Passed to DialogFragment.setStyle as the style, with getDialogTheme as the theme.
     */
    public int getStyle() {
        return DialogFragment.STYLE_NO_TITLE;
    }

    /**
     * Outside-touch cancel is set on the Dialog; isCancelable only decides whether LBaseDialog
     * consumes the back key.
     */
    public boolean isOutCancelable() {
        return true;
    }

    public boolean isCancelable() {
        return true;
    }

    public void onDialogCreated() {
    }

    public void onDialogShow() {
    }

    public void onDialogDismiss() {
    }

    public void onKeyBack() {
    }
}
