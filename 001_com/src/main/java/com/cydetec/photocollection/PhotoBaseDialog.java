/*
 * Builds and shows, in one step, an alert dialog whose body is an inflated layout with a text
 * field. Each button is added only when its string resource id is positive. The positive button
 * dismisses the dialog and calls delete, and the negative button dismisses it and calls cancel,
 * unless the analytics bridge returns 1, which leaves the dialog open and skips the callback.
 * Instances come only from newInstance, and setContent changes the text of a dialog that is
 * already on screen.
 */
package com.cydetec.photocollection;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class PhotoBaseDialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Text view inside the inflated layout, kept so setContent can change the text after the
     * dialog is shown.
     */
    private TextView mContent;

    private PhotoBaseDialog(final Context context,  final CallBack callBack, int positiveId, int negativeId) {
        View view = LayoutInflater.from(context).inflate(R.layout.lib_photo_dialog_base, null, false);
        mContent = view.findViewById(R.id.tv_content);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
        // An id of zero or less adds no positive button, so delete is never reached.
        if (positiveId > 0) {
            builder.setPositiveButton(positiveId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A result of 1 swallows the click: the dialog stays open and no callback
                    // runs.
                    if (1 == AnalyticsEventsBridge.onDialogButtonClick(dialog, which)) {
                        return;
                    }
                    // The dialog is closed before delete runs.
                    dialog.dismiss();
                    callBack.delete();
                }
            });
        }
        // Same rule as the positive button: a non-positive id adds no button and cancel is never
        // reached from it.
        if (negativeId > 0) {
            builder.setNegativeButton(negativeId, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (1 == AnalyticsEventsBridge.onDialogButtonClick(dialog, which)) {
                        return;
                    }
                    dialog.dismiss();
                    callBack.cancel();
                }
            });
        }
        // The built dialog is shown at once and not kept, so this class cannot dismiss it later.
        builder.create().show();
    }

    public static PhotoBaseDialog newInstance( Context context,CallBack callBack, int positiveId,  int negativeId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, callBack, positiveId, negativeId}, null,
                changeQuickRedirect, true, 55341, new Class[]{Context.class, CallBack.class, int.class, int.class},
                PhotoBaseDialog.class);
        // A result handled by PatchProxy replaces the dialog that would otherwise be created.
        if (result.isSupported) {
            return (PhotoBaseDialog) result.result;
        }
        return new PhotoBaseDialog(context, callBack, positiveId, negativeId);
    }

    public void setContent(int strResId) {
        if (PatchProxy.proxy(new Object[]{strResId}, this, changeQuickRedirect, false, 55342,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        mContent.setText(strResId);
    }

    public void setContent(String source) {
        if (PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 55343, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // The string goes to SensitiveDataMonitor before it is displayed.
        SensitiveDataMonitor.monitor(source);
        mContent.setText(source);
    }

    /**
     * delete belongs to the positive button and cancel to the negative one.
     */
    public interface CallBack {
        void cancel();

        void delete();
    }
}
