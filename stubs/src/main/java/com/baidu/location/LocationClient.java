/*
 * Stand-in for the Baidu location SDK's LocationClient (com.baidu.location): the SDK is a native
 * vendor library that does not run on a plain JVM. The privacy consent is taken; a started client
 * tells its listeners, on the main thread, of the device's last known position from the system
 * location service (GPS first, then network), or of a fix of type TypeServerError when there is
 * none. A client with scanSpan 0 in its option gives one fix a start.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {

    private final Context mContext;
    private final List<BDAbstractLocationListener> mListeners = new CopyOnWriteArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption mOption = new LocationClientOption();
    private volatile boolean mStarted;

    public LocationClient(Context context) {
        mContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static void setAgreePrivacy(boolean agree) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option == null ? new LocationClientOption() : option;
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void start() {
        mStarted = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mStarted) {
                    return;
                }
                BDLocation fix = lastKnown();
                if (mOption.getScanSpan() <= 0) {
                    mStarted = false;
                }
                for (BDAbstractLocationListener listener : mListeners) {
                    listener.onReceiveLocation(fix);
                }
            }
        });
    }

    public void stop() {
        mStarted = false;
    }

    private BDLocation lastKnown() {
        BDLocation fix = new BDLocation();
        fix.setLocType(BDLocation.TypeServerError);
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return fix;
        }
        String[] providers = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        int[] types = {BDLocation.TypeGpsLocation, BDLocation.TypeNetWorkLocation};
        for (int i = 0; i < providers.length; i++) {
            Location location;
            try {
                location = manager.getLastKnownLocation(providers[i]);
            } catch (SecurityException | IllegalArgumentException e) {
                location = null;
            }
            if (location != null) {
                fix.setLatitude(location.getLatitude());
                fix.setLongitude(location.getLongitude());
                fix.setLocType(types[i]);
                return fix;
            }
        }
        return fix;
    }
}
