package com.cydetec.alliance.common.util;

import android.graphics.Rect;
import android.view.View;

/**
 * Whether a view can be seen.
 */
public class ViewShowHelper {
    /**
     * The view is shown, attached, and part of it is on the screen.
     */
    public static boolean isVisibleToUser(View view) {
        return view != null && view.isShown() && view.getGlobalVisibleRect(new Rect());
    }
}
