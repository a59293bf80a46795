package com.ke.flutterrunner.internal;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;

/**
 * Keeps the resident Flutter engine: made once, with the app's plug-ins, and shared by the runner pages that
 * open on the cached engine.
 */
public class RunnerEngineController {
    private static FlutterEngine sResidentEngine;

    public static synchronized void createResidentEngine(Context context) {
        if (sResidentEngine != null) {
            return;
        }
        sResidentEngine = new FlutterEngine(context);
        GeneratedPluginRegistrant.registerWith(sResidentEngine);
    }

    public static synchronized FlutterEngine getResidentEngine() {
        return sResidentEngine;
    }
}
