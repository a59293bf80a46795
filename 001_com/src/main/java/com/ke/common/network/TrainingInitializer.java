/*
 * Settings of the training room that its screens read: the application context, the app flavor
 * sent with some requests, and the debug switch. The host sets them once with init; until then the
 * context is the running application's.
 */
package com.ke.common.network;

import android.content.Context;

public final class TrainingInitializer {
    private static final TrainingInitializer INSTANCE = new TrainingInitializer();

    private Context globalContext;
    private String flavor;
    private boolean debug;

    private TrainingInitializer() {
    }

    public static TrainingInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String flavor, boolean debug) {
        this.globalContext = context == null ? null : context.getApplicationContext();
        this.flavor = flavor;
        this.debug = debug;
    }

    public Context getGlobalContext() {
        if (globalContext == null) {
            globalContext = currentApplication();
        }
        return globalContext;
    }

    /** The application of this process, read from the framework's ActivityThread. */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public String getFlavor() {
        return flavor;
    }

    public boolean isDebug() {
        return debug;
    }
}
