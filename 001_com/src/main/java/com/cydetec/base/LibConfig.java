package com.cydetec.base;

import android.content.Context;

/** The base library's hold on the application context, given once by the host (init). */
public final class LibConfig {
    private static volatile Context sContext;

    private LibConfig() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The application context given to init, null before it. */
    public static Context getContext() {
        return sContext;
    }
}
