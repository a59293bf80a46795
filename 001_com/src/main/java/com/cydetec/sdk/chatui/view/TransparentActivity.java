/*
 * Shows a two-button dialog in an activity of its own and hands the user's choice to a
 * caller-supplied listener. requestPermission stores the listener in a static field and starts
 * this activity through ChatUiSdk's jump dependency. Once the window attaches, onAttachedToWindow
 * builds the MyAlertDialog, whose buttons report true or false, dismiss the dialog and finish the
 * activity. finish clears the static listener, and onKeyDown swallows the back key.
 */
package com.cydetec.sdk.chatui.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import ecnailla.aijnail.moc.StubApp;

public final class TransparentActivity extends Activity {
    static {
        StubApp.interface11(8401);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds one listener at a time: a second requestPermission before the dialog closes replaces
     * the first, and finish sets it back to null.
     */
    private static RequestListener sRequestListener;

    public static void requestPermission(Context context, RequestListener listener) {
        if (PatchProxy.proxy(new Object[]{context, listener}, null, changeQuickRedirect, true, 65027, new Class[]{Context.class, RequestListener.class}, Void.TYPE).isSupported) {
            return;
        }
        sRequestListener = listener;
        Bundle bundle = new Bundle();
        // The bundle stays empty because the listener reaches the new activity through the static
        // field, not through extras.
        ChatUiSdk.getChatJumpActivityDependency().jumpToActivityByAppContext(context, TransparentActivity.class, bundle);
    }

    // The packer had moved this body into its native library; the dialog itself is shown once the
    // window is attached (onAttachedToWindow).
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttachedToWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65029, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToWindow();

        MyAlertDialog dialog = new MyAlertDialog(this);
        dialog.setSubTitle(R.string.chatui_net_not_wifi_title);
        dialog.setMessage(R.string.chatui_net_not_wifi_content_calling);
        dialog.setPositiveButton(R.string.chatui_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 65032, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // When the analytics bridge returns 1, the button does nothing further: no
                // callback, no dismiss and no finish.
                if (AnalyticsEventsBridge.onDialogButtonClick(dialog, which) == 1) {
                    return;
                }
                // Reports true before finishing, because finish clears sRequestListener and a
                // later call would find it null.
                if (sRequestListener != null) {
                    sRequestListener.onRequestCallback(true);
                }
                dialog.dismiss();
                finish();
            }
        });
        dialog.setNegativeButton(R.string.chatui_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 65033, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (AnalyticsEventsBridge.onDialogButtonClick(dialog, which) == 1) {
                    return;
                }
                // Reports false for the negative button, in the same order as the positive one.
                if (sRequestListener != null) {
                    sRequestListener.onRequestCallback(false);
                }
                dialog.dismiss();
                finish();

            }
        });
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 65030, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Back presses that reach the activity are consumed, so the default handling cannot finish
        // it without the listener being called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65031, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Dropping the static reference keeps the listener from outliving this activity and from
        // being reached by a later dialog.
        sRequestListener = null;
        super.finish();
    }

    public interface RequestListener {
        void onRequestCallback(boolean hasPermission);
    }
}
