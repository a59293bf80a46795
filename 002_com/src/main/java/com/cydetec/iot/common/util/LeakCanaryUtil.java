package com.cydetec.iot.common.util;

/**
 * Hook for leak watching of finished fragments and activities. The plug-in ships without a leak
 * detector, so a watched object is only logged in debug.
 */
public class LeakCanaryUtil {

    public static void watch(Object watchedReference) {
        if (watchedReference != null && LogUtil.isDebug()) {
            LogUtil.d("LeakCanaryUtil", "watch " + watchedReference.getClass().getName());
        }
    }
}
