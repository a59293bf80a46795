/*
 * Registers six interceptor classes by name and maps five methods of HostRouterFunction to route
 * URIs, finding them by name through reflection.
 */
package com.cydetec.router2;

import com.cydetec.alliance.bus.HostRouterFunction;
import com.cydetec.alliance.flutter.AssistFeedBackRouterInterceptor;
import com.cydetec.alliance.flutter.CommonLiveRouterInterceptor;
import com.cydetec.alliance.flutter.IotRouterIntercepter;
import com.cydetec.alliance.flutter.NewlinkRouterInterceptor;
import com.cydetec.alliance.flutter.PlatformRouterInterceptor;
import com.cydetec.alliance.flutter.VRGuideRouterInterceptor;
import com.cydetec.router2.table.RouteTable;
import com.cydetec.router2.table.RouteTableHelper;

import java.lang.reflect.Method;

/**
 * The app module's route interceptors and its method routes (HostRouterFunction, one line per
 * @Route value).
 */
public class AppRouteTableHelper implements RouteTableHelper {
    @Override
    public void fillMapping(RouteTable routeTable) {
        routeTable.insertInterceptor("AssistFeedBackRouterInterceptor", AssistFeedBackRouterInterceptor.class);
        // The registered name differs from this class's simple name; the string is what the table
        // stores.
        routeTable.insertInterceptor("CommonLiveRouterImplInterceptor", CommonLiveRouterInterceptor.class);
        routeTable.insertInterceptor("IotRouterIntercepter", IotRouterIntercepter.class);
        routeTable.insertInterceptor("NewlinkRouterInterceptor", NewlinkRouterInterceptor.class);
        routeTable.insertInterceptor("PlatformRouterInterceptor", PlatformRouterInterceptor.class);
        routeTable.insertInterceptor("VRGuideRouterInterceptor", VRGuideRouterInterceptor.class);
        // getDeclaredMethods gives no fixed order, but each name is matched on its own, so order
        // does not change the result; methods with other names get no route, and two methods
        // sharing a name would both be inserted under the same URI.
        for (Method method : HostRouterFunction.class.getDeclaredMethods()) {
            String methodName = method.getName();
            if (methodName.equals("getBaseUrl")) {
                routeTable.insert("lianjiaalliance://main/method/getBaseUrl", method);
            } else if (methodName.equals("getEnvType")) {
                routeTable.insert("lianjiaalliance://main/method/getEnvType", method);
            } else if (methodName.equals("getFlavorInfo")) {
                routeTable.insert("lianjiaalliance://main/method/getFlavorInfo", method);
            } else if (methodName.equals("getToken")) {
                // getToken sits under the login host while the other getters are under main.
                routeTable.insert("lianjiaalliance://login/method/getToken", method);
            } else if (methodName.equals("setBaseUrl")) {
                // setBaseUrl is reachable from two schemes, so it is inserted twice.
                routeTable.insert("lianjiaalliance://im/setbaseurl", method);
                routeTable.insert("lianjialink://im/setbaseurl", method);
            }
        }
    }
}
