/*
 * Holds client, device and user identifiers with a debug flag and a free-form string map, as a
 * Serializable bean with one getter and setter per field and no checks or defaults beyond Java's
 * own: strings start null and the flag starts false.
 */
package com.cydetec.common.scene.scene;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Default Java serialization writes every instance field, and the static changeQuickRedirect is
 * left out. No serialVersionUID is declared, so the id is computed from the class shape, and
 * adding or removing members breaks reading instances written before.
 */
public class SceneParmasBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The accessors are named isDebug and setDebug, so bean tools see the property as debug, not
     * isDebug.
     */
    private boolean isDebug;
    private String appId; // 小程序 appid 微信上findProtoType

    //api 接口与appid保持一致
    private String appIdVersion;
    private String clientSource;
    private String clientMobile;
    private String clientVersion;
    private String udid;
    private String uuid;
    private String ucid;
    private String deviceID;
    private String userAgent;
    private String lj_device_id;
    private String duid;
    private String ssid;
    private HashMap<String, String> param;

    public boolean isDebug() {
        return isDebug;
    }

    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppIdVersion() {
        return appIdVersion;
    }

    public void setAppIdVersion(String appIdVersion) {
        this.appIdVersion = appIdVersion;
    }

    /**
     * Returns the stored map itself, so changes made through the result show in this bean.
     */
    public HashMap<String, String> getParam() {
        return param;
    }

    /**
     * Keeps the caller's map as given, null included; the concrete HashMap type keeps the field
     * serializable.
     */
    public void setParam(HashMap<String, String> param) {
        this.param = param;
    }

    public String getClientSource() {
        return clientSource;
    }

    public void setClientSource(String clientSource) {
        this.clientSource = clientSource;
    }

    public String getClientMobile() {
        return clientMobile;
    }

    public void setClientMobile(String clientMobile) {
        this.clientMobile = clientMobile;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUcid() {
        return ucid;
    }

    public void setUcid(String ucid) {
        this.ucid = ucid;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }


    /**
     * Accessor names keep the field's underscore, so bean tools see the property as lj_device_id.
     */
    public String getLj_device_id() {
        return lj_device_id;
    }

    public void setLj_device_id(String lj_device_id) {
        this.lj_device_id = lj_device_id;
    }

    public String getDuid() {
        return duid;
    }

    public void setDuid(String duid) {
        this.duid = duid;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
