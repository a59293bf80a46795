package com.cydetec.router2;

import com.cydetec.alliance.flutter.AssistFeedBackRouterInterceptor;
import com.cydetec.alliance.flutter.CommonLiveRouterInterceptor;
import com.cydetec.alliance.flutter.IotRouterIntercepter;
import com.cydetec.alliance.flutter.NewlinkRouterInterceptor;
import com.cydetec.alliance.flutter.VRGuideRouterInterceptor;
import com.cydetec.router2.table.RouteTable;
import com.cydetec.router2.table.RouteTableHelper;

/**
 * The app module has no routes, only its @RouteInterceptor classes.
 */
public class AppRouteTableHelper implements RouteTableHelper {
    @Override
    public void fillMapping(RouteTable routeTable) {
        routeTable.insertInterceptor("AssistFeedBackRouterInterceptor", AssistFeedBackRouterInterceptor.class);
        routeTable.insertInterceptor("CommonLiveRouterImplInterceptor", CommonLiveRouterInterceptor.class);
        routeTable.insertInterceptor("IotRouterIntercepter", IotRouterIntercepter.class);
        routeTable.insertInterceptor("NewlinkRouterInterceptor", NewlinkRouterInterceptor.class);
        routeTable.insertInterceptor("VRGuideRouterInterceptor", VRGuideRouterInterceptor.class);
    }
}
