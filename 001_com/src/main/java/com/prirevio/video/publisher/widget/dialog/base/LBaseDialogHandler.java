/*
 * Default configuration and no-op lifecycle hooks for LBaseDialog. Subclasses override single
 * methods to change window size, position, dim, cancel rules or theme. LBaseDialog reads these
 * values at create, view, start and show time.
 */
package com.prirevio.video.publisher.widget.dialog.base;

import android.view.Gravity;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.prirevio.video.publisher.R;

public class LBaseDialogHandler {
    public float getDimAmount() {
        return LBaseDialog.DEFAULT_DIM;
    }

    public boolean isOutCancelable() {
        return true;
    }

    public boolean isCancelable() {
        return true;
    }

    public int getStyle() {
        return DialogFragment.STYLE_NO_TITLE;
    }

    public int getDialogTheme() {
        // isLandscape always returns false here, so the landscape style is used only by subclasses
        // that override it.
        if (isLandscape()) {
            return R.style.LandscapeVideoPublishDialog_AnimationStyle;
        }
         return  R.style.VideoPublishDefaultDialogStyle;
    }

    public void onDialogCreated() {

    }

    public void onDialogShow() {

    }

    public void onDialogDismiss() {

    }

    public void onKeyBack(){

    }

    public int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        // Landscape dialogs dock to the end edge, and all others dock to the bottom.
        return  isLandscape()?Gravity.END:Gravity.BOTTOM;
    }

    public int getX() {
        return 0;
    }

    public int getY() {
        return 0;
    }

    public boolean isLandscape(){
        return false;
    }
}
