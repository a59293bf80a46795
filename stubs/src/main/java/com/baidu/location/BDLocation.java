/*
 * Stand-in for the Baidu location SDK's BDLocation (com.baidu.location; a native vendor library that does not run on
 * a plain JVM): one location fix, its latitude and longitude.
 */
package com.baidu.location;

public class BDLocation {
    private double mLatitude;
    private double mLongitude;

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }
}
