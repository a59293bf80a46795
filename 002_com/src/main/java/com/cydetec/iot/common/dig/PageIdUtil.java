/*
 * Resolves a page id for a context. A null context gives "other" and an IPageId gives its own id;
 * otherwise a public no-argument getPageId is looked up by reflection, and any failure falls back
 * to the class name.
 */
package com.cydetec.iot.common.dig;

import android.app.Activity;
import android.content.Context;

import com.cydetec.iot.common.base.MyLifecycleCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PageIdUtil {
    public static String getPageId(Context context) {
        if (context == null) {
            return "other";
        }
        if (context instanceof IPageId) {
            return ((IPageId) context).getPageId();
        }

        String pageId;
        try {
            // getMethod only finds public methods, inherited ones included, so a class with a
            // String getPageId still works without implementing IPageId.
            Method getPageIdMethod = context.getClass().getMethod("getPageId");
            pageId = (String) getPageIdMethod.invoke(context);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | ClassCastException e) {
            e.printStackTrace();
            // For example, an activity class com.example.MainActivity with no such method yields
            // "com.example.MainActivity".
            pageId = context.getClass().getName(); //默认为类名；
        }
        return pageId;
    }

    public static String getTopPageId() {
        Activity topActivity = MyLifecycleCallback.getInstance().getTopActivity();
        return getPageId(topActivity);
    }
}
