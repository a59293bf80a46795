/*
 * Finds checkLiveQuality among the declared methods of LiveQualityChecker and registers it as a
 * method route under the lianjialive scheme.
 */
package com.cydetec.router2;

import com.ke.live.controller.quality.LiveQualityChecker;
import com.cydetec.router2.table.RouteTable;
import com.cydetec.router2.table.RouteTableHelper;

import java.lang.reflect.Method;

/**
 * Method routes of the live_controller module, found by method name.
 */
public class Live_controllerRouteTableHelper implements RouteTableHelper {
    @Override
    public void fillMapping(RouteTable routeTable) {
        // Router invokes method routes with a null receiver, so the matched method must be static;
        // with overloads, the last one seen stays registered.
        for (Method method : LiveQualityChecker.class.getDeclaredMethods()) {
            if (method.getName().equals("checkLiveQuality")) {
                routeTable.insert("lianjialive://platform/method/checkLiveQuality", method);
            }
        }
    }
}
