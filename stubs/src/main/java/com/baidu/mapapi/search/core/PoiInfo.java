/*
 * Stand-in for the Baidu map SDK's PoiInfo (com.baidu.mapapi.search.core): the SDK's place search
 * runs on the vendor's cloud. A place a search found: its name and address.
 */
package com.baidu.mapapi.search.core;

public class PoiInfo {
    public String name;
    public String address;
}
