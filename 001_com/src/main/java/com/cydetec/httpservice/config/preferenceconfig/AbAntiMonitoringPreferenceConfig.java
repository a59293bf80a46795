package com.cydetec.httpservice.config.preferenceconfig;

import com.google.gson.JsonObject;

/**
 * Where {@link com.cydetec.httpservice.interceptor.AntiMonitoringInterceptor} reports a detected
 * Wi-Fi proxy (proxyInfo, publicKeyMD5, subject, issuer); the app decides what to do with it.
 */
public abstract class AbAntiMonitoringPreferenceConfig {

    public abstract void proxyInfo(JsonObject proxyInfo);
}
