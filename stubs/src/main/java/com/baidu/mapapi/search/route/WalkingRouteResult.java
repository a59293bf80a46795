/*
 * Stand-in for the Baidu map SDK's WalkingRouteResult (com.baidu.mapapi.search.route; the route
 * search runs on the vendor's cloud): the walking routes a search found.
 */
package com.baidu.mapapi.search.route;

import java.util.List;

public class WalkingRouteResult {
    private final List<WalkingRouteLine> routeLines;

    public WalkingRouteResult(List<WalkingRouteLine> routeLines) {
        this.routeLines = routeLines;
    }

    public List<WalkingRouteLine> getRouteLines() {
        return routeLines;
    }
}
