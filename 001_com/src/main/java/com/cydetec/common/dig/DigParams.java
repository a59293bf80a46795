/*
 * Plain holder of the public fields. DigHomeSendApiClient turns it into the body's public object
 * through Gson, which reads the private fields directly. The JSON keys are therefore the field
 * names, such as udid and pkgName, so renaming a field changes the uploaded key, and fields left
 * null are omitted.
 */
package com.cydetec.common.dig;

/** The public fields sent with every upload: who and what device sends. */
public class DigParams {
    private String udid;
    private String uuid;
    private String ssid;
    private String token;
    private String userAgent;
    private String pkgName;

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

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }
}
