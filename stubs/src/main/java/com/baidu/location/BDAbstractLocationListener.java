/*
 * Stand-in for the Baidu location SDK's BDAbstractLocationListener (com.baidu.location): the SDK
 * is a native vendor library that does not run on a plain JVM. Told of each fix a started
 * LocationClient gets.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
