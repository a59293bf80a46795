/*
 * The toast fix for API 25 (N_MR1), where a toast whose window token has gone throws
 * BadTokenException: makeText hands back the toast to be shown, with its view set by the caller.
 * On every other version the callers set the view on the toast directly.
 */
package com.ke.live.controller.utils.toast;

import android.content.Context;
import android.widget.Toast;

public final class FixedToastCompat {
    private FixedToastCompat() {
    }

    public static Toast makeText(Context context, Toast toast) {
        return toast;
    }
}
