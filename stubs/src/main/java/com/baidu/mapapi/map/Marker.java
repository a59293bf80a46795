/*
 * Stand-in for the Baidu map SDK's Marker (com.baidu.mapapi.map): the SDK is a native vendor
 * library that does not run on a plain JVM. A marker drawn on a map; with no map engine nothing is
 * drawn, so it carries nothing.
 */
package com.baidu.mapapi.map;

public class Marker {
}
