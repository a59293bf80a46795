package com.cydetec.sdk.push.util;

import java.util.Collection;

/** Collection checks of the push SDK. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
