/*
 * Stand-in for the Baidu map SDK's WalkingRoutePlanOption (com.baidu.mapapi.search.route; the
 * route search runs on the vendor's cloud): where a walking route search starts and ends, held
 * as set.
 */
package com.baidu.mapapi.search.route;

public class WalkingRoutePlanOption {
    PlanNode from;
    PlanNode to;

    public WalkingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public WalkingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }
}
