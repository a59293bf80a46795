package com.cyrivia.support.antispam.location;

import com.baidu.location.BDLocation;

/**
 * Told when a location request of the anti-fraud SDK starts, and of its one result: the fix and
 * whether it is a position (from GPS or the network).
 */
public interface OnASLocationReceiveListener {
    void onLocationStart();

    void onReceiveLocation(BDLocation location, boolean isSuccess);
}
