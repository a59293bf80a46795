package com.cydetec.alliance.anfang.location;

import android.util.SparseArray;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.cydetec.base.LibConfig;

/**
 * The Taigong kit's Baidu location clients, one per kind of request (kind 1: the task page's
 * "current location" button, a single fix in bd09ll coordinates). getCurrentLocation registers the
 * listener on that client and starts it; the listener stops the client and unregisters itself when
 * its fix has come.
 */
public class LocationManager {
    public static final int TYPE_CURRENT_LOCATION = 1;

    private static final LocationManager INSTANCE = new LocationManager();

    private final SparseArray<LocationClient> mClients = new SparseArray<>();

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    public synchronized LocationClient getLocationClient(int type) {
        LocationClient client = mClients.get(type);
        if (client == null) {
            client = new LocationClient(LibConfig.getContext());
            LocationClientOption option = new LocationClientOption();
            option.setCoorType("bd09ll");
            option.setOpenGps(true);
            option.setScanSpan(0);
            option.setIsNeedAddress(false);
            client.setLocOption(option);
            mClients.put(type, client);
        }
        return client;
    }

    public void getCurrentLocation(BDAbstractLocationListener listener) {
        LocationClient client = getLocationClient(TYPE_CURRENT_LOCATION);
        client.registerLocationListener(listener);
        client.start();
    }
}
