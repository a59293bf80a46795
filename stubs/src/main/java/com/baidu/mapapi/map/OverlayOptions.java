/*
 * Stand-in for the Baidu map SDK's OverlayOptions (com.baidu.mapapi.map; native engine, not
 * served): the description of something to draw on a map (marker, line, area).
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    /** The overlay a map draws for these options. */
    Overlay newOverlay() {
        return new Overlay();
    }
}
