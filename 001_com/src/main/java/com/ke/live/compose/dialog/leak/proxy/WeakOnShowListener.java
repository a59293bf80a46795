/*
 * Relays show events to a listener reached only through a WeakReference, doing nothing once it is
 * gone or if it was null.
 */
package com.ke.live.compose.dialog.leak.proxy;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakOnShowListener implements DialogInterface.OnShowListener{
    private WeakReference< DialogInterface.OnShowListener> mRef;
    public WeakOnShowListener(DialogInterface.OnShowListener listener){
        mRef = new WeakReference<>(listener);
    }
    @Override
    public void onShow(DialogInterface dialog) {
        // Taking a strong local first avoids a clear between the test and the use.
        DialogInterface.OnShowListener listener = mRef.get();
        if(listener != null){
            listener.onShow(dialog);
        }
    }
}
