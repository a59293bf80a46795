/*
 * Generic findViewById helpers for a view root or an activity; null in gives null out.
 */
package com.cydetec.common.ui.utils;

import android.app.Activity;
import android.view.View;

/**
 * findViewById with the view's type taken from the assignment target.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    /**
     * The cast is unchecked, so a wrong type only fails as ClassCastException at the caller's
     * assignment.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View root, int id) {
        return root == null ? null : (T) root.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(Activity activity, int id) {
        return activity == null ? null : (T) activity.findViewById(id);
    }
}
