/*
 * Supplies the layout for a BaseDialog: centred, sized relative to the screen, with a transparent
 * background colour and a close button shown.
 */
package com.ke.training.dialog;

import android.view.Gravity;

import com.ke.common.dialog.BaseDialog;
import com.ke.training.R;
import com.ke.training.utils.UIUtils;

public class BaseDialogHandler extends BaseDialog.SimpleHandler {

    @Override
    public int getWidth() {
        // Returns 80% of the screen width, e.g. 1080 px gives 864. The cast drops any fraction.
        return (int) (UIUtils.getScreenWidth() * .80f);
    }

    @Override
    public int getHeight() {
        // Returns half the screen height, e.g. 1920 px gives 960.
        return (int) (UIUtils.getScreenHeight() * .5f);
    }

    public int getBackgroundColorResId() {
        return R.color.train_transparent;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    public boolean showCloseBtn() {
        return true;
    }
}
