/*
 * Passes dismiss events to a weakly held listener, ignoring them after it is collected or if it
 * was null.
 */
package com.ke.live.compose.dialog.leak.proxy;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakOnDismissListener implements DialogInterface.OnDismissListener{
    private WeakReference<DialogInterface.OnDismissListener> mRef;

    public WeakOnDismissListener(DialogInterface.OnDismissListener listener){
        mRef = new WeakReference<>(listener);
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        // The local strong copy keeps the listener alive through the call.
        DialogInterface.OnDismissListener listener = mRef.get();
        if(listener != null){
            listener.onDismiss(dialog);
        }
    }
}
