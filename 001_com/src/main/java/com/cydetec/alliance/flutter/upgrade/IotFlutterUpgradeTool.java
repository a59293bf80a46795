package com.cydetec.alliance.flutter.upgrade;

import android.content.Context;

import com.cydetec.router2.RouteRequest;

/**
 * The IoT plug-in's Flutter pages ("iot/..."), opened through the Flutter Boost container
 * (&lt;scheme&gt;://flutter/boost/page or /fragment, page in flutter_url): a page the server has
 * downgraded opens at its replacement, and the Flutter route is stopped.
 */
public class IotFlutterUpgradeTool {
    private static final String FLUTTER_BOOST = "/boost/";
    private static final String KEY_FLUTTER_URL = "flutter_url";
    private static final String IOT_PAGE = "iot/";

    public static boolean interceptFlutterUrl(Context context, RouteRequest request) {
        String page = FlutterDowngradeConfig.flutterPage(request, FLUTTER_BOOST, KEY_FLUTTER_URL);
        if (page == null || !page.startsWith(IOT_PAGE)) {
            return false;
        }
        return FlutterDowngradeConfig.openDowngradeUrl(context, request, page);
    }
}
