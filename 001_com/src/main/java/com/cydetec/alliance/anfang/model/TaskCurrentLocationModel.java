/*
 * A list item model that shows a task's stored location and, when the button is enabled, lets the
 * user fetch the device's current position as a "longitude,latitude" string. bindData finds the
 * location layout and fills it from the LocationAid. A click checks GPS and network through the
 * callback, then asks LocationManager for a position using the shared listener. The listener
 * stores the result in mCurrentLocationPoints, updates the layout, has the callback save its
 * status, shows a toast, and then stops client 1 and unregisters itself.
 * getCurrentLocationPointsStr exposes the latest value.
 */
package com.cydetec.alliance.anfang.model;

import android.text.TextUtils;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.cydetec.alliance.anfang.R;
import com.cydetec.alliance.anfang.bean.LocationAid;
import com.cydetec.alliance.anfang.location.LocationManager;
import com.cydetec.alliance.anfang.util.BDMapUtil;
import com.cydetec.alliance.anfang.util.ToastUtilWrapper;
import com.cydetec.alliance.anfang.util.UIUtils;
import com.cydetec.alliance.anfang.view.LocationFixedLayout;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TaskCurrentLocationModel extends OrdinaryAdapter.AbstractModelWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;
    private LocationFixedLayout mLocationFixedLayout;
    private final LocationManager mLocationManager = LocationManager.getInstance();
    private final BDAbstractLocationListener mLocationListener = new BDAbstractLocationListener() {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (PatchProxy.proxy(new Object[]{bdLocation}, this, changeQuickRedirect, false, 29347, new Class[]{BDLocation.class}, Void.TYPE).isSupported) {
                return;
            }
            StringBuilder stringBuilder = new StringBuilder();
            double lon = bdLocation.getLongitude();
            double lat = bdLocation.getLatitude();
            int errorCode = bdLocation.getLocType();
            // A coordinate equal to Double.MIN_VALUE counts as no position; both must differ from
            // it for the point to be kept, otherwise only the error toast is shown.
            if (lon != Double.MIN_VALUE && lat != Double.MIN_VALUE) {
                // For longitude 116.3 and latitude 39.9, the stored string is "116.3,39.9".
                stringBuilder.append(lon).append(",").append(lat);
                mCurrentLocationPoints = stringBuilder.toString();
                if (!TextUtils.isEmpty(mCurrentLocationPoints)) {
                    mCurrentLocationPoints = stringBuilder.toString();
                    mLocationFixedLayout.updateLoadLocation(mCurrentLocationPoints);
                    // saveCurrentStatus runs only after a usable point has been stored and shown.
                    mCheckGPSAndNetworkCallback.saveCurrentStatus();
                }

                //如果定位失败，提示定位失败原因
                if (errorCode == BDLocation.TypeGpsLocation || errorCode == BDLocation.TypeNetWorkLocation) {
                    // GPS and network location types both get the update message; every other type
                    // gets the text that BDMapUtil maps from the code.
                    ToastUtilWrapper.toast(UIUtils.getString(R.string.a_f_location_update));
                } else {
                    ToastUtilWrapper.toast(BDMapUtil.getLocationErrorType(errorCode));
                }
            } else {
                ToastUtilWrapper.toast(BDMapUtil.getLocationErrorType(errorCode));
            }
            // Stopping and unregistering run on every outcome, success or not, so each click
            // yields one result and the next request must register the listener again.
            mLocationManager.getLocationClient(1).stop();
            mLocationManager.getLocationClient(1).unRegisterLocationListener(mLocationListener);
        }
    };

    /**
     * Starts as the stored location or "" and is replaced only when a received position passes the
     * check.
     */
    private String mCurrentLocationPoints;

    private final LocationAid mLocationAid;

    private String mTaskId;
    private final OnCheckGPSAndNetworkCallback mCheckGPSAndNetworkCallback;

    public interface OnCheckGPSAndNetworkCallback {
        boolean checkGPSAndNetworkStatus();

        boolean checkGPSOnly();

        void saveCurrentStatus();
    }

    public TaskCurrentLocationModel(String taskId, LocationAid locationAid, OnCheckGPSAndNetworkCallback callback) {
        mCheckGPSAndNetworkCallback = callback;
        mTaskId = taskId;
        mLocationAid = locationAid;
        // A null stored location becomes "", so getCurrentLocationPointsStr does not return null
        // before a position arrives; the LocationAid itself must not be null.
        mCurrentLocationPoints = mLocationAid.location == null ? "" : mLocationAid.location;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.a_f_model_location_layout;
    }

    @Override
    public void bindData(OrdinaryAdapter.ViewHolderWrapper holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 29344, new Class[]{OrdinaryAdapter.ViewHolderWrapper.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bindData(holder);
        // A null holder returns before the layout lookup, leaving mLocationFixedLayout unset.
        if (holder == null) {
            return;
        }
        mLocationFixedLayout = holder.findViewById(R.id.a_f_rl_cur_location);
        // setData needs the layout found just above, and it runs again on every bind.
        setData();
    }

    private void setData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29345, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The view is filled from the stored location rather than mCurrentLocationPoints, so an
        // empty stored value leaves the view as laid out.
        if (!TextUtils.isEmpty(mLocationAid.location)) {
            mLocationFixedLayout.updateLoadLocation(mLocationAid.location);
        }

        if (mLocationAid.buttonEnabled) {
            mLocationFixedLayout.setCurLocationBtnVisible(new View.OnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29348, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                        return;
                    }
                    getCurrentLocation();
                }
            });
        } else {
            mLocationFixedLayout.setCurLocationBtnGone();
        }
    }

    private void getCurrentLocation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29346, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // When the callback reports that GPS or network is unavailable, no location request is
        // made.
        if (!mCheckGPSAndNetworkCallback.checkGPSAndNetworkStatus()) {
            return;
        }
        mLocationManager.getCurrentLocation(mLocationListener);
    }

    public String getCurrentLocationPointsStr() {
        return mCurrentLocationPoints;
    }
}
