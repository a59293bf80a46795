/*
 * Stand-in for the Baidu map SDK's MapStatus (com.baidu.mapapi.map): the SDK is a native vendor
 * library that does not run on a plain JVM. A map's state as the map reports it; only the zoom
 * level is kept.
 */
package com.baidu.mapapi.map;

public final class MapStatus {
    public final float zoom;

    public MapStatus(float zoom) {
        this.zoom = zoom;
    }
}
