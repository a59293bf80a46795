package com.cydetec.imageloader2.config;

import android.content.Context;

/** What the image loader keeps for the whole process. */
public final class GlobalConfig {
    /** The application context given to LJImageLoader.init; loads without a context of their own use it. */
    public static Context context;

    private GlobalConfig() {
    }
}
