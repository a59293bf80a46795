/*
 * Adapts Baidu's LocationClientOption to the app's ILJLocationOption interface. Each instance owns
 * one LocationClientOption, and almost every getter and setter forwards to it, translating the
 * interface's LocationMode and BDLocationPurpose enums into Baidu's own. Many methods first call
 * Meituan Robust's PatchProxy with the static changeQuickRedirect. When a hot patch reports
 * isSupported, the patch's result is returned and the wrapped option is not touched. Because
 * getLocationClientOption hands out the live wrapped object, changes made through it and changes
 * made through this wrapper act on the same state.
 */
package com.cydetec.alliance.lib.location.bd;

import com.baidu.location.LocationClientOption;
import com.cydetec.alliance.lib.location.core.ILJLocationOption;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class LJBDLocationOption implements ILJLocationOption {

    /**
     * Priority codes offered to callers. setPriority passes its int straight through and does not
     * check it against these values.
     */
    public static final int GpsFirst = 1;
    public static final int NetWorkFirst = 2;
    public static final int GpsOnly = 3;

    /**
     * Robust hot-patch hook, shared by every instance. Each proxied method passes it to
     * PatchProxy, and the wrapped option is used only when the proxy result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Neither getLocationMode nor setLocationMode reads or writes this field; both work on the
     * wrapped option's mode instead.
     */
    protected ILJLocationOption.LocationMode locationMode;
    /**
     * The auto-notify and cache fields below are plain public values held on this wrapper.
     * setOpenAutoNotifyMode and setWifiCacheTimeOut forward their arguments to the wrapped option
     * and do not write these fields.
     */
    public int autoNotifyMaxInterval = 0;
    public float autoNotifyLocSensitivity = 0.5f;
    public static final int LOC_SENSITIVITY_HIGHT = 1;
    public static final int LOC_SENSITIVITY_MIDDLE = 2;
    public static final int LOC_SENSITIVITY_LOW = 3;
    public int autoNotifyMinTimeInterval = 0;
    public int autoNotifyMinDistance = 0; // 回调最小距离间隔
    /**
     * Starts at Integer.MAX_VALUE, the largest int.
     */
    public int wifiCacheTimeOut = Integer.MAX_VALUE;
    /**
     * None of the shown setters enforce these minimums. setScanSpan(500), for example, forwards
     * 500 unchanged.
     */
    public static final int MIN_SCAN_SPAN = 1000;
    public static final int MIN_AUTO_NOTIFY_INTERVAL = 10000;

    /**
     * Target of nearly all state. Its only assignments are in the two constructors, so each
     * wrapper keeps one option object for its whole life.
     */
    private LocationClientOption locationClientOption;


    /**
     * Starts from Baidu's default option. Nothing here changes those defaults until a setter is
     * called.
     */
    public LJBDLocationOption() {
        this.locationClientOption = new LocationClientOption();
    }

    /**
     * Builds a new LocationClientOption from the other wrapper's option, so the two wrappers hold
     * distinct option objects. A null argument throws NullPointerException when its field is read.
     */
    public LJBDLocationOption(LJBDLocationOption option) {
        this.locationClientOption = new LocationClientOption(option.locationClientOption);
    }

    @Override
    public void SetIgnoreCacheException(boolean ignoreCacheException) {
        // The boolean is boxed as a Byte, 1 or 0, for the proxy's Object[] argument array. The
        // Class[] entry still declares a boolean parameter, so the patch sees the original
        // signature.
        if (PatchProxy.proxy(new Object[]{new Byte(ignoreCacheException ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 32923, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.locationClientOption.SetIgnoreCacheException(ignoreCacheException);
    }

    @Override
    public void disableCache(boolean ignoreCacheException) {
        // Forwards directly with no PatchProxy check, so a hot patch cannot redirect this call.
        // The same holds for every other method here that lacks the proxy guard.
        locationClientOption.disableCache(ignoreCacheException);
    }

    @Override
    public String getAddrType() {
        // The getters follow one pattern: ask the proxy, return its result cast to the declared
        // type if supported, otherwise read from the wrapped option.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32898, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return this.locationClientOption.getAddrType();
    }

    @Override
    public int getAutoNotifyMinDistance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32910, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        return this.locationClientOption.getAutoNotifyMinDistance();
    }

    @Override
    public int getAutoNotifyMinTimeInterval() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32909, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        return this.locationClientOption.getAutoNotifyMinTimeInterval();
    }

    @Override
    public String getCoorType() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32896, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return this.locationClientOption.getCoorType();
    }

    @Override
    public LocationClientOption getLocationClientOption() {
        // Returns the live wrapped object rather than a copy. Setters called on it afterwards
        // change what this wrapper's getters report.
        return this.locationClientOption;
    }

    @Override
    public ILJLocationOption.LocationMode getLocationMode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32917, new Class[0], ILJLocationOption.LocationMode.class);
        if (proxy.isSupported) {
            return (ILJLocationOption.LocationMode) proxy.result;
        }
        // Maps Baidu's mode back to the interface enum by identity comparison. Only these three
        // modes are recognised.
        if (this.locationClientOption.getLocationMode() == LocationClientOption.LocationMode.Battery_Saving) {
            return ILJLocationOption.LocationMode.Battery_Saving;
        } else if (this.locationClientOption.getLocationMode() == LocationClientOption.LocationMode.Hight_Accuracy) {
            return ILJLocationOption.LocationMode.Hight_Accuracy;
        } else if (this.locationClientOption.getLocationMode() == LocationClientOption.LocationMode.Device_Sensors) {
            return ILJLocationOption.LocationMode.Device_Sensors;
        }
        // Reached when the wrapped mode is none of the three mapped values, including when no mode
        // has been set on it.
        return null;
    }

    @Override
    public int getPriority() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32915, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        return this.locationClientOption.getPriority();
    }

    @Override
    public String getProdName() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32913, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return this.locationClientOption.getProdName();
    }

    @Override
    public int getScanSpan() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32911, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        return this.locationClientOption.getScanSpan();
    }

    @Override
    public String getServiceName() {
        // Like getTimeOut, this bypasses the proxy and returns whatever the wrapped option holds.
        return this.locationClientOption.getServiceName();
    }

    @Override
    public int getTimeOut() {
        return this.locationClientOption.getTimeOut();
    }

    @Override
    public boolean isLocationNotify() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32904, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return this.locationClientOption.isLocationNotify();
    }

    @Override
    public boolean isOnceLocation() {
        // Reads the wrapped option's public isOnceLocation field directly rather than calling a
        // getter, and skips the proxy.
        return this.locationClientOption.isOnceLocation;
    }

    @Override
    public boolean isOpenGps() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32901, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return this.locationClientOption.isOpenGps();
    }

    @Override
    public boolean isDisableCache() {
        return this.locationClientOption.isDisableCache();
    }

    @Override
    public boolean optionEquals(LJBDLocationOption o) {
        // The other wrapper is passed into the proxy's argument array as is, with its class
        // recorded for the patch signature.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 32895, new Class[]{LJBDLocationOption.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Compares only the two wrapped options. A null argument throws NullPointerException here
        // unless a patch handled the call first.
        return this.locationClientOption.optionEquals(o.locationClientOption);
    }

    @Override
    @Deprecated
    public void setAddrType(String addrType) {
        // Deprecated pass-through with no proxy guard; the value goes to the wrapped option
        // unchanged.
        this.locationClientOption.setAddrType(addrType);
    }

    @Override
    public void setCoorType(String coorType) {
        if (PatchProxy.proxy(new Object[]{coorType}, this, changeQuickRedirect, false, 32897, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.locationClientOption.setCoorType(coorType);
    }

    @Override
    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
        // The proxied setters share one shape: box the arguments, return early when a patch
        // handles the call, otherwise forward the same value to the wrapped option.
        if (PatchProxy.proxy(new Object[]{new Byte(ignoreKillProcess ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 32924, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.locationClientOption.setIgnoreKillProcess(ignoreKillProcess);
    }

    @Override
    public void setEnableSimulateGps(boolean enable) {
        if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 32925, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.locationClientOption.setEnableSimulateGps(enable);
    }

    @Override
    public void setIsNeedAddress(boolean isNeedAddress) {
        if (PatchProxy.proxy(new Object[]{new Byte(isNeedAddress ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 32899, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.locationClientOption.setIsNeedAddress(isNeedAddress);
    }

    @Override
    public void setIsNeedAltitude(boolean isNeedAltitude) {
        if (PatchProxy.proxy(new Object[]{new Byte(isNeedAltitude ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 32921, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.locationClientOption.setIsNeedAltitude(isNeedAltitude);
    }

    @Override
    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
        if (PatchProxy.proxy(new Object[]{new Byte(isNeedLocationDescribe ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 32920, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.locationClientOption.setIsNeedLocationDescribe(isNeedLocationDescribe);
    }

    @Override
    public void setIsNeedLocationPoiList(boolean isNeedLocationPoiList) {
        if (PatchProxy.proxy(new Object[]{new Byte(isNeedLocationPoiList ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 32922, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.locationClientOption.setIsNeedLocationPoiList(isNeedLocationPoiList);
    }

    @Override
    public void setLocationMode(ILJLocationOption.LocationMode locationMode) {
        if (PatchProxy.proxy(new Object[]{locationMode}, this, changeQuickRedirect, false, 32916, new Class[]{ILJLocationOption.LocationMode.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or unmapped mode matches no branch, so the wrapped option keeps its previous
        // mode. setLocationMode(null), for example, changes nothing.
        if (locationMode == ILJLocationOption.LocationMode.Battery_Saving) {
            this.locationClientOption.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        } else if (locationMode == ILJLocationOption.LocationMode.Hight_Accuracy) {
            this.locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        } else if (locationMode == ILJLocationOption.LocationMode.Device_Sensors) {
            this.locationClientOption.setLocationMode(LocationClientOption.LocationMode.Device_Sensors);
        }
    }

    @Override
    public void setLocationNotify(boolean isNotify) {
        if (PatchProxy.proxy(new Object[]{new Byte(isNotify ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 32905, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.locationClientOption.setLocationNotify(isNotify);
    }

    @Override
    public void setLocationPurpose(ILJLocationOption.BDLocationPurpose purpose) {
        if (PatchProxy.proxy(new Object[]{purpose}, this, changeQuickRedirect, false, 32903, new Class[]{ILJLocationOption.BDLocationPurpose.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike setLocationMode, null is forwarded explicitly, so passing null clears the wrapped
        // purpose rather than leaving it unchanged.
        if (purpose == null) {
            this.locationClientOption.setLocationPurpose(null);
        } else if (purpose == ILJLocationOption.BDLocationPurpose.SignIn) {
            this.locationClientOption.setLocationPurpose(LocationClientOption.BDLocationPurpose.SignIn);
        } else if (purpose == ILJLocationOption.BDLocationPurpose.Transport) {
            this.locationClientOption.setLocationPurpose(LocationClientOption.BDLocationPurpose.Transport);
        } else if (purpose == ILJLocationOption.BDLocationPurpose.Sport) {
            this.locationClientOption.setLocationPurpose(LocationClientOption.BDLocationPurpose.Sport);
        }
    }

    @Override
    public void setNeedDeviceDirect(boolean needDirect) {
        if (PatchProxy.proxy(new Object[]{new Byte(needDirect ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 32918, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.locationClientOption.setNeedDeviceDirect(needDirect);
    }

    @Override
    public void setNeedNewVersionRgc(boolean isNeed) {
        if (PatchProxy.proxy(new Object[]{new Byte(isNeed ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 32919, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.locationClientOption.setNeedNewVersionRgc(isNeed);
    }

    @Override
    public void setOnceLocation(boolean isOnceLocation) {
        if (PatchProxy.proxy(new Object[]{new Byte(isOnceLocation ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 32906, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.locationClientOption.setOnceLocation(isOnceLocation);
    }

    @Override
    public void setOpenAutoNotifyMode() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32907, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The no-argument form forwards without values, leaving the intervals to the wrapped
        // option's defaults.
        this.locationClientOption.setOpenAutoNotifyMode();
    }

    @Override
    public void setOpenAutoNotifyMode(int maxInterval, int minTimeInterval, int minDistance) {
        // All three ints are boxed as Integer for the proxy. They reach the wrapped option in the
        // same order, maximum interval, then minimum time interval, then minimum distance.
        if (PatchProxy.proxy(new Object[]{new Integer(maxInterval), new Integer(minTimeInterval), new Integer(minDistance)}, this, changeQuickRedirect, false, 32908, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.locationClientOption.setOpenAutoNotifyMode(maxInterval, minTimeInterval, minDistance);
    }

    @Override
    public void setOpenGps(boolean isOpenGps) {
        if (PatchProxy.proxy(new Object[]{new Byte(isOpenGps ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 32902, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.locationClientOption.setOpenGps(isOpenGps);
    }

    @Override
    @Deprecated
    public void setPriority(int priority) {
        // Deprecated and unguarded. The int reaches the wrapped option without being checked
        // against GpsFirst, NetWorkFirst or GpsOnly.
        this.locationClientOption.setPriority(priority);
    }

    @Override
    public void setProdName(String prodName) {
        if (PatchProxy.proxy(new Object[]{prodName}, this, changeQuickRedirect, false, 32914, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.locationClientOption.setProdName(prodName);
    }

    @Override
    public void setScanSpan(int span) {
        // The span is boxed and passed through unchanged. No comparison with MIN_SCAN_SPAN happens
        // here.
        if (PatchProxy.proxy(new Object[]{new Integer(span)}, this, changeQuickRedirect, false, 32912, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.locationClientOption.setScanSpan(span);
    }

    @Override
    @Deprecated
    public void setSema(boolean gps, boolean cell, boolean wifi) {
        // Deprecated and unguarded. The three flags are forwarded in gps, cell, wifi order.
        this.locationClientOption.setSema(gps, cell, wifi);
    }

    @Override
    public void setServiceName(String servicename) {
        this.locationClientOption.setServiceName(servicename);
    }

    @Override
    public void setTimeOut(int value) {
        // Forwards directly with no proxy check. The value is not range-checked here.
        this.locationClientOption.setTimeOut(value);
    }

    @Override
    public void setWifiCacheTimeOut(int wifiCacheTimeOut) {
        // Forwards to the wrapped option only. The public wifiCacheTimeOut field on this wrapper
        // keeps its old value.
        if (PatchProxy.proxy(new Object[]{new Integer(wifiCacheTimeOut)}, this, changeQuickRedirect, false, 32900, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.locationClientOption.setWifiCacheTimeOut(wifiCacheTimeOut);
    }
}
