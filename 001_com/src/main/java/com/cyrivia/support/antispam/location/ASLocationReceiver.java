package com.cyrivia.support.antispam.location;

import android.app.Application;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * One Baidu location fix at a time for the anti-fraud SDK: start tells the listener that a request
 * starts and asks the location client for a single fix; the fix is handed on with whether it is a
 * position (GPS or network), and the client stops.
 */
public class ASLocationReceiver {
    private final LocationClient mLocationClient;
    private OnASLocationReceiveListener mListener;

    public ASLocationReceiver(Application application) {
        mLocationClient = new LocationClient(application);
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setOpenGps(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                mLocationClient.stop();
                int type = location == null ? BDLocation.TypeNone : location.getLocType();
                boolean success = type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation;
                if (mListener != null) {
                    mListener.onReceiveLocation(location, success);
                }
            }
        });
    }

    public void setOnLocationReceiveListener(OnASLocationReceiveListener listener) {
        mListener = listener;
    }

    public boolean isStarted() {
        return mLocationClient.isStarted();
    }

    public void start() {
        if (mListener != null) {
            mListener.onLocationStart();
        }
        mLocationClient.start();
    }
}
