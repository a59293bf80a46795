package com.cydetec.alliance.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.cydetec.router2.Router;

/**
 * Opens the page a scheme URL (an ad's action, a card's or button's action URL) names, through the
 * router.
 */
public class SchemeAction {
    /**
     * @return whether a page was opened; a blank URL opens nothing
     */
    public static boolean doUriAction(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return Router.create(url).navigate(context);
    }
}
