package com.cydetec.alliance.globalsearch.bus;

import android.content.Context;
import android.text.TextUtils;

import com.cydetec.router2.Router;

/** Opens a card's or row's link through the router. */
public final class RouterUtil {
    private RouterUtil() {
    }

    public static boolean doActionUrl(Context context, String actionUrl) {
        return !TextUtils.isEmpty(actionUrl) && Router.create(actionUrl).navigate(context);
    }
}
