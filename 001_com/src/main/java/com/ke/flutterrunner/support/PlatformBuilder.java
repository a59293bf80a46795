package com.ke.flutterrunner.support;

import android.app.Application;

import com.ke.flutterrunner.internal.Platform;

/**
 * Builds the Platform that FlutterRunnerHelper.init takes. By default no resident engine is started and the
 * engine gets no JSON arguments.
 */
public class PlatformBuilder {
    private final Application application;
    private AbsRunnerDelegate delegate;
    private boolean initWithCacheEngine;
    private String engineJsonArgs = "";

    public PlatformBuilder(Application application) {
        this.application = application;
    }

    /** A platform made of a delegate alone (no application, no resident engine). */
    public static Platform newPlatform(AbsRunnerDelegate delegate) {
        return new PlatformBuilder(null).delegate(delegate).build();
    }

    public PlatformBuilder delegate(AbsRunnerDelegate delegate) {
        this.delegate = delegate;
        return this;
    }

    public PlatformBuilder initWithCacheEngine(boolean initWithCacheEngine) {
        this.initWithCacheEngine = initWithCacheEngine;
        return this;
    }

    public PlatformBuilder engineJsonArgs(String engineJsonArgs) {
        this.engineJsonArgs = engineJsonArgs == null ? "" : engineJsonArgs;
        return this;
    }

    public Platform build() {
        return new Platform(application, delegate, initWithCacheEngine, engineJsonArgs);
    }
}
