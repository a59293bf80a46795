/*
 * Stand-in for the Baidu map SDK's PlanNode (com.baidu.mapapi.search.route; the route search runs
 * on the vendor's cloud): a start or end point of a route search, given as a coordinate.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class PlanNode {
    private final LatLng location;

    private PlanNode(LatLng location) {
        this.location = location;
    }

    public static PlanNode withLocation(LatLng location) {
        return new PlanNode(location);
    }

    public LatLng getLocation() {
        return location;
    }
}
