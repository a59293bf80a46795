/*
 * Static helpers around the Baidu location and geocoding SDKs. getBDLocation sets up a
 * LocationClient for high-accuracy bd09ll fixes with address, description and POI data, registers
 * the listener and starts the client; destroy stops the client and unregisters the listener.
 * getBDLocationFromServer asks for one fix and caches it in the shared static bdLocation, which
 * getBdLocation reads. Each geocoding call creates its own GeoCoder and wraps the caller's
 * listener so the coder is destroyed once its result arrives.
 */
package com.cydetec.iot.common.util;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * 百度定位工具类
 */
public class BDLocationUtil {

    /**
     * Last fix cached by getBDLocationFromServer or setBdLocation. It stays null until one of them
     * runs.
     */
    private static BDLocation bdLocation;

    public static BDLocation getBdLocation() {
        return bdLocation;
    }

    public static void setBdLocation(BDLocation bdLocation) {
        BDLocationUtil.bdLocation = bdLocation;
    }

    @Deprecated
    public static void getBDLocation(LocationClient locationClient, BDLocationListener listener) {
        getBDLocation(locationClient, 0, listener);
    }

    @Deprecated
    public static void getBDLocation(LocationClient locationClient, int span, BDLocationListener listener) {
        // The listener is registered before the options are applied and the client is started, so
        // it is already attached when reporting begins.
        locationClient.registerLocationListener(listener);

        LocationClientOption option = new LocationClientOption();
        // 使用高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");

        option.setIsNeedAddress(true);

        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);

        option.setOpenGps(true);

        // The shorter overloads pass 0 here. Any other span is handed to the SDK unchanged.
        option.setScanSpan(span);

        locationClient.setLocOption(option);

        locationClient.start();
    }

    public static void getBDLocation(LocationClient locationClient, BDAbstractLocationListener listener) {
        getBDLocation(locationClient, 0, listener);
    }

    /**
     * Same setup as the deprecated overload, but it takes the abstract listener type.
     * getBDLocationFromServer goes through this overload.
     */
    public static void getBDLocation(LocationClient locationClient, int span, BDAbstractLocationListener listener) {
        locationClient.registerLocationListener(listener);

        LocationClientOption option = new LocationClientOption();
        // 使用高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll asks for coordinates in Baidu's own latitude/longitude system.
        option.setCoorType("bd09ll");

        option.setIsNeedAddress(true);

        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);

        option.setOpenGps(true);

        option.setScanSpan(span);

        locationClient.setLocOption(option);

        locationClient.start();
    }

    public static OverlayOptions getPoint(Context context, LatLng latLng, int icon) {
        // Decodes the drawable resource on every call and returns marker options placed at latLng
        // with that bitmap as the icon.
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), icon));

        return new MarkerOptions().position(latLng).icon(bitmap);
    }

    public static void getPositionFromName(String addressName, OnGetGeoCoderResultListener listener) {
        GeoCoder geoCoder = GeoCoder.newInstance();
        // The wrapper destroys this coder after the first result, so a GeoCoder is never reused
        // across requests.
        geoCoder.setOnGetGeoCodeResultListener(destroyAfterResult(geoCoder, listener));
        geoCoder.geocode(new GeoCodeOption().address(addressName).city(""));
    }

    public static void getNameFromPosition(LatLng latLng, OnGetGeoCoderResultListener listener) {
        GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(destroyAfterResult(geoCoder, listener));
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
    }

    /**
     * Forwards the result to the caller's listener when there is one, then destroys the coder.
     * With a null listener the coder is still released.
     */
    private static OnGetGeoCoderResultListener destroyAfterResult(final GeoCoder geoCoder, final OnGetGeoCoderResultListener listener) {
        return new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (listener != null) {
                    listener.onGetGeoCodeResult(result);
                }
                geoCoder.destroy();
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
                geoCoder.destroy();
            }
        };
    }

    /**
     * A null client does nothing. The client is stopped first, and the listener is unregistered
     * only when it is not null.
     */
    public static void destroy(LocationClient locationClient, BDLocationListener listener) {
        if (locationClient != null) {
            locationClient.stop();
            if (listener != null) {
                locationClient.unRegisterLocationListener(listener);
            }
        }
    }

    public static void getBDLocationFromServer(Context context, final BDAbstractLocationListener locationListener) {

        try {
            // Each call uses a new client. The anonymous listener unregisters itself and stops the
            // client on the first fix, so it delivers a single location.
            final LocationClient locationClient = new LocationClient(context);
            BDLocationUtil.getBDLocation(locationClient, new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    locationClient.unRegisterLocationListener(this);
                    locationClient.stop();
                    // The cache is updated before the caller is notified, so getBdLocation already
                    // returns the new fix inside the callback.
                    BDLocationUtil.setBdLocation(bdLocation);

                    if (locationListener != null) {
                        locationListener.onReceiveLocation(bdLocation);
                    }
                }
            });

        } catch (Exception e) {
            // Any exception thrown while creating or starting the client is printed and not
            // rethrown.
            e.printStackTrace();
        }
    }

    public static void getBDLocationFromServer(Context context) {
        // Requests one fix whose only effect is to refresh the cached location.
        getBDLocationFromServer(context, null);
    }
}
