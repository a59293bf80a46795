/*
 * Holds process-wide live-session settings in static fields with plain getters and setters: device
 * type, source and key strings, channel, user agent, device details, room and user ids, and a
 * message-filter flag. Nothing is validated or synchronised, so each getter returns whatever the
 * last setter call wrote. Every String getter returns null until its setter has run. The device
 * type starts at DEVICE_PHONE.
 */
package com.ke.live.basic;

import com.meituan.robust.ChangeQuickRedirect;

public class CoreParameter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The two device codes differ only in the low byte. setDeviceType accepts any int, not just
     * these two.
     */
    public static final int DEVICE_PHONE = 0x0100; // Android Phone
    public static final int DEVICE_TV = 0x0101; // Android TV

    // Device type, Default is Android Phone
    private static int deviceType = DEVICE_PHONE;

    private static String bcSource;

    private static String secretKey;

    private static String channel;

    private static String dkSource;

    private static String dkSecretKey;

    // User Agent
    private static String userAgent;

    private static String devicePlatform;

    private static String deviceId;

    // Device info - System Version
    private static String deviceSys;

    private static String mobileType;

    // Device info - network type
    private static String deviceNetwork;

    private static String qdsource;

    public static int getDeviceType() {
        return deviceType;
    }

    public static void setDeviceType(int type) {
        deviceType = type;
    }

    /**
     * True only for exactly DEVICE_TV. The default DEVICE_PHONE, or any other value passed to
     * setDeviceType, gives false.
     */
    public static boolean isTV() {
        return deviceType == DEVICE_TV;
    }

    public static String getBcSource() {
        return bcSource;
    }

    public static void setBcSource(String bcSource) {
        CoreParameter.bcSource = bcSource;
    }

    public static String getSecretKey() {
        return secretKey;
    }

    public static void setSecretKey(String secretKey) {
        CoreParameter.secretKey = secretKey;
    }

    public static String getChannel() {
        return channel;
    }

    public static void setChannel(String channel) {
        CoreParameter.channel = channel;
    }

    public static String getDkSource() {
        return dkSource;
    }

    public static void setDkSource(String dkSource) {
        CoreParameter.dkSource = dkSource;
    }

    public static String getDkSecretKey() {
        return dkSecretKey;
    }

    public static void setDkSecretKey(String dkSecretKey) {
        CoreParameter.dkSecretKey = dkSecretKey;
    }

    public static String getUserAgent() {
        return userAgent;
    }

    public static void setUserAgent(String userAgent) {
        CoreParameter.userAgent = userAgent;
    }

    public static String getDevicePlatform() {
        return devicePlatform;
    }

    public static void setDevicePlatform(String devicePlatform) {
        CoreParameter.devicePlatform = devicePlatform;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static void setDeviceId(String deviceId) {
        CoreParameter.deviceId = deviceId;
    }

    public static String getDeviceSys() {
        return deviceSys;
    }

    public static void setDeviceSys(String deviceSys) {
        CoreParameter.deviceSys = deviceSys;
    }

    public static String getMobileType() {
        return mobileType;
    }

    public static void setMobileType(String mobileType) {
        CoreParameter.mobileType = mobileType;
    }

    public static String getDeviceNetwork() {
        return deviceNetwork;
    }

    public static void setDeviceNetwork(String deviceNetwork) {
        CoreParameter.deviceNetwork = deviceNetwork;
    }

    public static String getQdSource() {
        return qdsource;
    }

    public static void setQdSource(String qdSource) {
        CoreParameter.qdsource = qdSource;
    }

    /**
     * Like the fields above, sharedAgentUcid starts null and is only replaced by its setter.
     * Passing null clears it again.
     */
    private static String sharedAgentUcid;

    public static void setSharedAgentUcid(String ucId) {
        sharedAgentUcid = ucId;
    }

    public static String getSharedAgentUcid() {
        return sharedAgentUcid;
    }

    /**
     * Because roomId is an int rather than a boxed value, getRoomId returns 0, not null, before
     * setRoomId is ever called.
     */
    private static int roomId;

    public static int getRoomId() {
        return roomId;
    }

    public static void setRoomId(int roomId) {
        CoreParameter.roomId = roomId;
    }

    private static String userId;

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String userId) {
        CoreParameter.userId = userId;
    }

    /**
     * Defaults to false until setFilterMessageExcludeMe is called. This class only stores the flag
     * and never reads it itself.
     */
    private static boolean filterMessageExcludeMe;

    public static boolean isFilterMessageExcludeMe() {
        return filterMessageExcludeMe;
    }

    public static void setFilterMessageExcludeMe(boolean filterMessageExcludeMe) {
        CoreParameter.filterMessageExcludeMe = filterMessageExcludeMe;
    }
}
