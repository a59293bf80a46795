/*
 * Forwards a Flutter method call, given as a name and an argument, to
 * EventBusApp.postFlutterEvent.
 */
package com.cydetec.smartband.flutter;

import com.cydetec.smartband.bus.EventBusApp;

public class FlutterIotPlugin {

    public static void invokeFlutterMethod(String method, Object arg) {
        EventBusApp.postFlutterEvent(method, arg);
    }
}
