package com.cydetec.imageloader2.loader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.cydetec.imageloader2.config.GlobalConfig;
import com.cydetec.imageloader2.config.SingleConfig;

/**
 * The company image loader, over Glide: LJImageLoader.with(context).url(...)....into(imageView).
 * init(context) gives the application context used by with() and by loads whose context is null.
 */
public final class LJImageLoader {
    private LJImageLoader() {
    }

    public static void init(Context context) {
        GlobalConfig.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** A load bound to the application context given to init. */
    public static SingleConfig.ConfigBuilder with() {
        return new SingleConfig.ConfigBuilder(GlobalConfig.context);
    }

    public static SingleConfig.ConfigBuilder with(Context context) {
        return new SingleConfig.ConfigBuilder(context);
    }

    /** Passes the system's memory-trim level on to Glide's caches. */
    public static void trimMemory(int level) {
        if (GlobalConfig.context != null) {
            Glide.get(GlobalConfig.context).trimMemory(level);
        }
    }

    /** Empties the memory caches (on low memory). */
    public static void clearAllMemoryCaches() {
        if (GlobalConfig.context != null) {
            Glide.get(GlobalConfig.context).clearMemory();
        }
    }
}
