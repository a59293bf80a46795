/*
 * Stand-in for the Baidu map SDK's BitmapDescriptor (com.baidu.mapapi.map; native engine, not
 * served): the picture of a marker.
 */
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
}
