/*
 * Default configuration read by BaseDialog: wrap-content size, dim 0.5, no-title style,
 * outside-touch and back-key cancel, no offsets and empty lifecycle hooks. Subclasses override
 * only what differs.
 */
package com.ke.live.compose.dialog;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.ke.live.compose.R;

public class BaseDialogHandler {

    /**
     * Passed to setCanceledOnTouchOutside when the dialog view is created.
     */
    public boolean isOutCancelable() {
        return true;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public float getDimAmount() {
        return BaseDialog.DEFAULT_DIM;
    }

    public void onDialogShow() {
    }

    public void onDialogCreated() {
    }

    public void onDialogDismiss() {
    }

    /**
     * Drives both getDialogTheme and getGravity, so overriding it switches the theme and moves the
     * dialog from bottom to end.
     */
    public boolean isLandscape() {
        return false;
    }

    public int getStyle() {
        return DialogFragment.STYLE_NO_TITLE;
    }

    public int getDialogTheme() {
        boolean isLandscape = isLandscape();
        if(isLandscape) {
            return R.style.LandscapeCommonLiveDefaultDialogStyle;
        } else {
            return R.style.CommonLiveDefaultDialogStyle;
        }
    }

    public int getGravity() {
        boolean isLandscape = isLandscape();
        if(isLandscape) {
            return Gravity.END;
        } else {
            return Gravity.BOTTOM;
        }
    }

    public int getX() {
        return 0;
    }

    public int getY() {
        return 0;
    }

    /**
     * Returning false makes BaseDialog consume the back-key release, so the dialog stays open.
     */
    public boolean isCancelable() {
        return true;
    }

    /**
     * Called on every back-key release, whether or not isCancelable allows closing.
     */
    public void onKeyBack() {

    }
}
