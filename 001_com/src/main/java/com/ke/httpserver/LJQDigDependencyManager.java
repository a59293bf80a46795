/*
 * Process-wide static holder for device identifiers, a push token, a duid, location and a config
 * API, filled by setters and read through static getters. Udid and idfi first use the configured
 * LJQConfigApi, then fall back to DeviceUtil with the LJQUploadUtils app context, and finally
 * return an empty string. Ssid has no device fallback. Nothing is cached, so a setter affects
 * every later read.
 */
package com.ke.httpserver;

import android.text.TextUtils;

import androidx.annotation.Size;

import com.ke.httpserver.bean.LJQCoordinateBean;
import com.ke.httpserver.bean.LJQLocationBean;
import com.ke.httpserver.upload.LJQConfigApi;
import com.ke.httpserver.upload.LJQUploadUtils;
import com.cydetec.common.utils.device.DeviceUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class LJQDigDependencyManager {

    public static ChangeQuickRedirect changeQuickRedirect;
    //token
    private static String pushToken;
    private static String mDuid;
    //定位
    private static LJQLocationBean mLocationBean;
    //配置
    private static LJQConfigApi mLJQConfigApiImpl;

    public static String getUdid() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15509, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        String udid;
        // A null or empty value from the config API falls through to the device lookup instead of
        // being returned.
        if (mLJQConfigApiImpl != null) {
            udid = mLJQConfigApiImpl.getUdid();
            if (!TextUtils.isEmpty(udid)) {
                return udid;
            }
        }
        if (LJQUploadUtils.getAppContext() != null) {
            return DeviceUtil.getUDID(LJQUploadUtils.getAppContext());
        }
        return "";
    }

    public static String getIdfi() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15510, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        String uuid;
        if (mLJQConfigApiImpl != null) {
            uuid = mLJQConfigApiImpl.getUuid();
            if (!TextUtils.isEmpty(uuid)) {
                return uuid;
            }
        }
        // Same chain as getUdid, except it asks the config API for getUuid and the device for
        // getUUID.
        if (LJQUploadUtils.getAppContext() != null) {
            return DeviceUtil.getUUID(LJQUploadUtils.getAppContext());
        }
        return "";
    }

    public static String getSsid() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15511, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        String ssid;
        if (mLJQConfigApiImpl != null) {
            ssid = mLJQConfigApiImpl.getSsid();
            if (!TextUtils.isEmpty(ssid)) {
                return ssid;
            }
        }
        return "";
    }

    @Size(value = 2)
    public static double[] getLongitudeAndLatitude() {
        // Reads the field once into a local, so a concurrent setLocationBean cannot swap the bean
        // between the null check and the coordinate reads.
        LJQLocationBean locationBean = mLocationBean;
        if (locationBean != null) {
            LJQCoordinateBean coordinate = locationBean.coordinate;
            if (coordinate != null) {
                double longitude = coordinate.longitude;
                double latitude = coordinate.latitude;
                // Longitude comes first, then latitude. When no bean or coordinate is set, the
                // method returns null rather than an empty array.
                return new double[]{longitude, latitude};
            }
        }
        return null;
    }

    public static String getProvince() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15512, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        LJQLocationBean locationBean = getLocationBean();
        if (locationBean != null) {
            // This can still be null if the bean holds no province; the empty string is returned
            // only when no bean is set.
            return locationBean.province;
        }
        return "";
    }


    public static String getDuid() {
        // Null until setDuid is called; it has no fallback lookup.
        return mDuid;
    }

    public static void setDuid(String duid) {
        mDuid = duid;
    }

    public static String getPushToken() {
        return pushToken;
    }

    public static void setPushToken(String token) {
        pushToken = token;
    }

    public static void setConfigApi(LJQConfigApi api) {
        mLJQConfigApiImpl = api;
    }

    public static void setLocationBean(LJQLocationBean locationBean) {
        mLocationBean = locationBean;
    }

    public static LJQLocationBean getLocationBean() {
        return mLocationBean;
    }
}
