package com.ke.flutterrunner.internal;

import android.app.Application;

import com.ke.flutterrunner.support.AbsRunnerDelegate;

/**
 * What the host gives the Flutter runner (built by PlatformBuilder): the application, the delegate that opens
 * pages and traces, whether a resident engine is started at once, and the JSON arguments of the engine.
 */
public class Platform {
    private final Application application;
    private final AbsRunnerDelegate delegate;
    private final boolean initWithCacheEngine;
    private final String engineJsonArgs;

    public Platform(Application application, AbsRunnerDelegate delegate, boolean initWithCacheEngine, String engineJsonArgs) {
        this.application = application;
        this.delegate = delegate;
        this.initWithCacheEngine = initWithCacheEngine;
        this.engineJsonArgs = engineJsonArgs;
    }

    public Application getApplication() {
        return application;
    }

    public AbsRunnerDelegate delegate() {
        return delegate;
    }

    public boolean initWithCacheEngine() {
        return initWithCacheEngine;
    }

    public String engineJsonArgs() {
        return engineJsonArgs;
    }
}
