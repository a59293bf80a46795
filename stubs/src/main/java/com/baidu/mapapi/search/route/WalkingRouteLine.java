/*
 * Stand-in for the Baidu map SDK's WalkingRouteLine (com.baidu.mapapi.search.route; the route
 * search runs on the vendor's cloud): one walking route, as its steps, each with its way points.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class WalkingRouteLine {
    private final List<WalkingStep> steps;

    public WalkingRouteLine(List<WalkingStep> steps) {
        this.steps = steps;
    }

    public List<WalkingStep> getAllStep() {
        return steps;
    }

    public static class WalkingStep {
        private final List<LatLng> wayPoints;

        public WalkingStep(List<LatLng> wayPoints) {
            this.wayPoints = wayPoints;
        }

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }
    }
}
