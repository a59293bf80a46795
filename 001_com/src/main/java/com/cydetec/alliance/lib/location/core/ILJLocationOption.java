/*
 * Describes the settings of one location request behind an interface that does not name the SDK,
 * with most getters paired with a setter. getLocationClientOption still hands back the Baidu SDK's
 * own option object, and optionEquals takes the Baidu implementation class, so an implementation
 * must keep its own fields and that object in step. The two enums choose the positioning source
 * and a purpose preset.
 */
package com.cydetec.alliance.lib.location.core;

import com.baidu.location.LocationClientOption;
import com.cydetec.alliance.lib.location.bd.LJBDLocationOption;

/**
 * The settings of a location request, whatever location SDK serves it (LJBDLocationOption for
 * Baidu's).
 */
public interface ILJLocationOption {

    /** How the position is found: GPS and network, network only (saving battery), or GPS only. */
    enum LocationMode {
        Hight_Accuracy,
        Battery_Saving,
        Device_Sensors
    }

    /** What the location is for, which presets the other settings. */
    enum BDLocationPurpose {
        SignIn,
        Transport,
        Sport
    }

    void SetIgnoreCacheException(boolean ignoreCacheException);

    void disableCache(boolean ignoreCacheException);

    String getAddrType();

    int getAutoNotifyMinDistance();

    int getAutoNotifyMinTimeInterval();

    String getCoorType();

    /**
     * Returns the Baidu SDK type itself, so any caller of this method depends on that SDK whatever
     * the implementation is.
     */
    LocationClientOption getLocationClientOption();

    LocationMode getLocationMode();

    int getPriority();

    String getProdName();

    int getScanSpan();

    String getServiceName();

    int getTimeOut();

    boolean isLocationNotify();

    boolean isOnceLocation();

    boolean isOpenGps();

    boolean isDisableCache();

    /**
     * Takes the concrete Baidu option class rather than this interface, so only options of that
     * class can be compared.
     */
    boolean optionEquals(LJBDLocationOption o);

    void setAddrType(String addrType);

    void setCoorType(String coorType);

    void setIgnoreKillProcess(boolean ignoreKillProcess);

    void setEnableSimulateGps(boolean enable);

    void setIsNeedAddress(boolean isNeedAddress);

    void setIsNeedAltitude(boolean isNeedAltitude);

    void setIsNeedLocationDescribe(boolean isNeedLocationDescribe);

    void setIsNeedLocationPoiList(boolean isNeedLocationPoiList);

    void setLocationMode(LocationMode locationMode);

    void setLocationNotify(boolean isNotify);

    void setLocationPurpose(BDLocationPurpose purpose);

    void setNeedDeviceDirect(boolean needDirect);

    void setNeedNewVersionRgc(boolean isNeed);

    void setOnceLocation(boolean isOnceLocation);

    void setOpenAutoNotifyMode();

    /**
     * Overload of the no-argument form above that also takes the interval and distance thresholds.
     */
    void setOpenAutoNotifyMode(int maxInterval, int minTimeInterval, int minDistance);

    void setOpenGps(boolean isOpenGps);

    void setPriority(int priority);

    void setProdName(String prodName);

    void setScanSpan(int span);

    void setSema(boolean gps, boolean cell, boolean wifi);

    void setServiceName(String servicename);

    void setTimeOut(int value);

    void setWifiCacheTimeOut(int wifiCacheTimeOut);
}
