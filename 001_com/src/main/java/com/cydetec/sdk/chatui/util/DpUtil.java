package com.cydetec.sdk.chatui.util;

import android.content.Context;

/** dp to px for the chat UI's sizes set in code. */
public final class DpUtil {
    private DpUtil() {
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
