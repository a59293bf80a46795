/*
 * Forwards cancel events to a weakly held listener, dropping them once it is collected or if it
 * was null.
 */
package com.ke.live.compose.dialog.leak.proxy;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakOnCancelListener implements DialogInterface.OnCancelListener{
    private WeakReference<DialogInterface.OnCancelListener> mRef;
    public WeakOnCancelListener(DialogInterface.OnCancelListener listener){
        mRef = new WeakReference<>(listener);
    }
    @Override
    public void onCancel(DialogInterface dialog) {
        // Copied to a local so collection can't clear it between the check and the call.
        DialogInterface.OnCancelListener listener = mRef.get();
        if(listener != null){
            listener.onCancel(dialog);
        }
    }
}
