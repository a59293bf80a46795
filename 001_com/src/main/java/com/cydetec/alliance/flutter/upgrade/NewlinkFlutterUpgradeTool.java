package com.cydetec.alliance.flutter.upgrade;

import android.content.Context;

import com.cydetec.router2.RouteRequest;
import com.ke.flutterrunner.app.RunnerFlutterFragment;

/**
 * The link app's Flutter pages opened in the Flutter runner (&lt;scheme&gt;://flutter/runner/...,
 * page in the url argument): a page the server has downgraded opens at its replacement, and the
 * Flutter route is stopped.
 */
public class NewlinkFlutterUpgradeTool {
    private static final String FLUTTER_RUNNER = "/runner/";

    public static boolean interceptFlutterUrl(Context context, RouteRequest request) {
        String page = FlutterDowngradeConfig.flutterPage(request, FLUTTER_RUNNER, RunnerFlutterFragment.ARG_URL);
        return FlutterDowngradeConfig.openDowngradeUrl(context, request, page);
    }
}
