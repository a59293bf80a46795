/*
 * Facts about the app the live modules run in. The live pages show different texts on the consumer (ToC) platform
 * and on the agents' (ToB) platform; this host, the agents' link app (package com.cydetec.alliance...), is ToB,
 * any other host app is a consumer app.
 */
package com.ke.live.basic.utils;

import android.content.Context;

import com.ke.live.basic.LiveInitializer;

public final class AppUtil {
    private static final String TO_B_PACKAGE = "com.cydetec.alliance";

    private AppUtil() {
    }

    public static boolean isToCPlatform() {
        Context context = LiveInitializer.getInstance().getGlobalContext();
        return context != null && !context.getPackageName().startsWith(TO_B_PACKAGE);
    }
}
