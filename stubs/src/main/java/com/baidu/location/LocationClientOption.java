/*
 * Stand-in for the Baidu location SDK's LocationClientOption (com.baidu.location): the SDK is a
 * native vendor library that does not run on a plain JVM. It only holds the request settings as
 * they are set.
 */
package com.baidu.location;

/**
 * Keeps each request setting exactly as set, with no checks and no effect of its own. The copy
 * constructor carries every field across. optionEquals compares only the fields its own comment
 * names, so two options that differ only in priority or the sema flags count as equal. Within this
 * package, LocationClient reads only getScanSpan: a span of 0 or less gives a single fix per
 * start.
 */
public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy,
        Battery_Saving,
        Device_Sensors
    }

    public enum BDLocationPurpose {
        SignIn,
        Transport,
        Sport
    }

    public boolean isOnceLocation;
    private String addrType;
    private String coorType;
    private String prodName;
    private String serviceName;
    private int priority;
    private int scanSpan;
    private int timeOut;
    private int wifiCacheTimeOut = Integer.MAX_VALUE;
    private int autoNotifyMaxInterval;
    private int autoNotifyMinTimeInterval;
    private int autoNotifyMinDistance;
    private boolean openGps;
    private boolean locationNotify;
    private boolean ignoreCacheException;
    private boolean disableCache;
    private boolean ignoreKillProcess;
    private boolean enableSimulateGps;
    private boolean needAddress;
    private boolean needAltitude;
    private boolean needLocationDescribe;
    private boolean needLocationPoiList;
    private boolean needDeviceDirect;
    private boolean needNewVersionRgc;
    private boolean semaGps;
    private boolean semaCell;
    private boolean semaWifi;
    private LocationMode locationMode;
    private BDLocationPurpose locationPurpose;

    public LocationClientOption() {
    }

    public LocationClientOption(LocationClientOption o) {
        isOnceLocation = o.isOnceLocation;
        addrType = o.addrType;
        coorType = o.coorType;
        prodName = o.prodName;
        serviceName = o.serviceName;
        priority = o.priority;
        scanSpan = o.scanSpan;
        timeOut = o.timeOut;
        wifiCacheTimeOut = o.wifiCacheTimeOut;
        autoNotifyMaxInterval = o.autoNotifyMaxInterval;
        autoNotifyMinTimeInterval = o.autoNotifyMinTimeInterval;
        autoNotifyMinDistance = o.autoNotifyMinDistance;
        openGps = o.openGps;
        locationNotify = o.locationNotify;
        ignoreCacheException = o.ignoreCacheException;
        disableCache = o.disableCache;
        ignoreKillProcess = o.ignoreKillProcess;
        enableSimulateGps = o.enableSimulateGps;
        needAddress = o.needAddress;
        needAltitude = o.needAltitude;
        needLocationDescribe = o.needLocationDescribe;
        needLocationPoiList = o.needLocationPoiList;
        needDeviceDirect = o.needDeviceDirect;
        needNewVersionRgc = o.needNewVersionRgc;
        semaGps = o.semaGps;
        semaCell = o.semaCell;
        semaWifi = o.semaWifi;
        locationMode = o.locationMode;
        locationPurpose = o.locationPurpose;
    }

    /** Same request: coordinate and address type, mode, span, GPS, once, address, notify, time-out. */
    public boolean optionEquals(LocationClientOption o) {
        return o != null && equal(coorType, o.coorType) && equal(addrType, o.addrType)
                && locationMode == o.locationMode && scanSpan == o.scanSpan && openGps == o.openGps
                && isOnceLocation == o.isOnceLocation && needAddress == o.needAddress
                && locationNotify == o.locationNotify && timeOut == o.timeOut;
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public void SetIgnoreCacheException(boolean ignoreCacheException) {
        this.ignoreCacheException = ignoreCacheException;
    }

    public void disableCache(boolean disableCache) {
        this.disableCache = disableCache;
    }

    public boolean isDisableCache() {
        return disableCache;
    }

    public String getAddrType() {
        return addrType;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public int getAutoNotifyMinDistance() {
        return autoNotifyMinDistance;
    }

    public int getAutoNotifyMinTimeInterval() {
        return autoNotifyMinTimeInterval;
    }

    public void setOpenAutoNotifyMode() {
        autoNotifyMaxInterval = 0;
        autoNotifyMinTimeInterval = 0;
        autoNotifyMinDistance = 0;
    }

    public void setOpenAutoNotifyMode(int maxInterval, int minTimeInterval, int minDistance) {
        autoNotifyMaxInterval = maxInterval;
        autoNotifyMinTimeInterval = minTimeInterval;
        autoNotifyMinDistance = minDistance;
    }

    public LocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public void setLocationPurpose(BDLocationPurpose purpose) {
        locationPurpose = purpose;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public boolean isLocationNotify() {
        return locationNotify;
    }

    public void setLocationNotify(boolean locationNotify) {
        this.locationNotify = locationNotify;
    }

    public boolean isOnceLocation() {
        return isOnceLocation;
    }

    public void setOnceLocation(boolean onceLocation) {
        isOnceLocation = onceLocation;
    }

    public boolean isOpenGps() {
        return openGps;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
        this.ignoreKillProcess = ignoreKillProcess;
    }

    public void setEnableSimulateGps(boolean enableSimulateGps) {
        this.enableSimulateGps = enableSimulateGps;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setIsNeedAltitude(boolean needAltitude) {
        this.needAltitude = needAltitude;
    }

    public void setIsNeedLocationDescribe(boolean needLocationDescribe) {
        this.needLocationDescribe = needLocationDescribe;
    }

    public void setIsNeedLocationPoiList(boolean needLocationPoiList) {
        this.needLocationPoiList = needLocationPoiList;
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
        this.needDeviceDirect = needDeviceDirect;
    }

    public void setNeedNewVersionRgc(boolean needNewVersionRgc) {
        this.needNewVersionRgc = needNewVersionRgc;
    }

    public void setSema(boolean gps, boolean cell, boolean wifi) {
        semaGps = gps;
        semaCell = cell;
        semaWifi = wifi;
    }

    public void setWifiCacheTimeOut(int wifiCacheTimeOut) {
        this.wifiCacheTimeOut = wifiCacheTimeOut;
    }
}
