/*
 * Factory overloads that wrap each dialog listener type in its weak proxy; the argument's static
 * type picks the overload, and a null listener yields a proxy that references nothing.
 */
package com.ke.live.compose.dialog.leak.proxy;

import android.content.DialogInterface;

public class Weak {
    public static WeakOnCancelListener proxy(DialogInterface.OnCancelListener listener){
        return new WeakOnCancelListener(listener);
    }

    public static WeakOnDismissListener proxy(DialogInterface.OnDismissListener listener){
        return new WeakOnDismissListener(listener);
    }

    public static WeakOnShowListener proxy(DialogInterface.OnShowListener listener){
        return new WeakOnShowListener(listener);
    }
}
