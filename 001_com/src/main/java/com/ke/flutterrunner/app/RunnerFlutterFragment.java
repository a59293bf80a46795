package com.ke.flutterrunner.app;

import android.content.Context;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;

import com.ke.flutterrunner.internal.RunnerEngineController;

/**
 * The Flutter page of the runner, opened by route ("flutter/runner/fragment" on a new engine,
 * "flutter/runner/cache/fragment" on the resident one, asked for by the argument cache_engine=true). Its
 * arguments hold the page url and params.
 */
public class RunnerFlutterFragment extends FlutterFragment {
    public static final String ARG_URL = "url";
    public static final String ARG_USE_CACHE_ENGINE = "cache_engine";

    private boolean usesResidentEngine;

    @Override
    public FlutterEngine provideFlutterEngine(Context context) {
        // Route query values arrive as text ("true"), arguments set in code as a boolean.
        Object flag = getArguments() == null ? null : getArguments().get(ARG_USE_CACHE_ENGINE);
        boolean cache = Boolean.TRUE.equals(flag) || "true".equals(flag);
        if (cache) {
            RunnerEngineController.createResidentEngine(context);
            usesResidentEngine = true;
            return RunnerEngineController.getResidentEngine();
        }
        return null;
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        if (!usesResidentEngine) {
            GeneratedPluginRegistrant.registerWith(flutterEngine);
        }
    }

    /** Whether the page pads itself below the status bar. */
    public boolean shouldFitStatusBar() {
        return true;
    }

    public String getUrl() {
        return getArguments() == null ? null : getArguments().getString(ARG_URL);
    }
}
