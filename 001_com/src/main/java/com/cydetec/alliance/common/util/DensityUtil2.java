package com.cydetec.alliance.common.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.cydetec.alliance.common.LibConfig;

/** dp to px with a given context, and colour resources read through the library's context. */
public final class DensityUtil2 {
    private DensityUtil2() {
    }

    public static int dip2px(Context context, float dp) {
        return UIUtils.dip2px(context, dp);
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(LibConfig.getContext(), colorRes);
    }
}
