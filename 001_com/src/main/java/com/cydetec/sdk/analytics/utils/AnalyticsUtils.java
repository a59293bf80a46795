package com.cydetec.sdk.analytics.utils;

import com.cydetec.sdk.analytics.annotations.PageId;

public final class AnalyticsUtils {
    private AnalyticsUtils() {
    }

    /** The value of clazz's @PageId, or null when it has none. */
    public static String getPageIdAnnotation(Class<?> clazz) {
        if (clazz == null) {
            return null;
        }
        PageId pageId = clazz.getAnnotation(PageId.class);
        return pageId == null ? null : pageId.value();
    }
}
