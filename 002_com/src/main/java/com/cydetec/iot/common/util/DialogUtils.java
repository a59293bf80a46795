/*
 * Shows a two-button MyAlertDialog with a message and an icon. The short overload fills in the
 * prompt icon and the sure and cancel labels. It passes a null cancel listener, so only the
 * confirm button runs caller code.
 */
package com.cydetec.iot.common.util;

import android.content.Context;
import android.content.DialogInterface;

import com.cydetec.common.ui.widget.MyAlertDialog;
import com.cydetec.iot.common.R;

public class DialogUtils {

    public static void showChoiceDialog(Context context, String message, DialogInterface.OnClickListener onClickListener) {
        showChoiceDialog(context, message,
                R.drawable.icon_alert_prompt,
                R.string.sure, onClickListener,
                R.string.cancel, null);
    }

    /**
     * The icon and the button labels are resource ids.
     */
    public static void showChoiceDialog(Context context, String message, int icon,
                                        int positiveId, DialogInterface.OnClickListener positiveClickListener,
                                        int negativeId, DialogInterface.OnClickListener negativeClickListener) {
        new MyAlertDialog(context)
                .setMessage(message)
                .setIcon(icon)
                .setNegativeButton(negativeId, negativeClickListener)
                .setPositiveButton(positiveId, positiveClickListener)
                .show();
    }

}
