/*
 * Stand-in for the Baidu map SDK's RoutePlanSearch (com.baidu.mapapi.search.route): the SDK plans
 * routes on the vendor's cloud. With no road data here, a walking search finds the one straight
 * route from its start to its end, and answers the listener later on the main thread, as the SDK
 * answers after the call has returned.
 */
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        OnGetRoutePlanResultListener l = listener;
        if (l == null || option.from == null || option.to == null) {
            return false;
        }
        WalkingRouteLine.WalkingStep step = new WalkingRouteLine.WalkingStep(
                Arrays.asList(option.from.getLocation(), option.to.getLocation()));
        WalkingRouteResult result = new WalkingRouteResult(
                Collections.singletonList(new WalkingRouteLine(Collections.singletonList(step))));
        new Handler(Looper.getMainLooper()).post(() -> l.onGetWalkingRouteResult(result));
        return true;
    }
}
