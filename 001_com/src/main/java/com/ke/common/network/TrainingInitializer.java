/*
 * Settings of the training room that its screens read: the application context, the app flavor
 * sent with some requests, and the debug switch. The host sets them once with init.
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
        return globalContext;
    }

    public String getFlavor() {
        return flavor;
    }

    public boolean isDebug() {
        return debug;
    }
}
