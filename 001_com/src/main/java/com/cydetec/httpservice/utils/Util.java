package com.cydetec.httpservice.utils;

/**
 * Small helpers of the network library.
 */
public final class Util {

    private Util() {
    }

    /**
     * The proxy the system routes HTTP through ("host:port", as Android publishes the Wi-Fi proxy in
     * the http.proxyHost and http.proxyPort properties), or an empty string when there is none.
     */
    public static String getWifiProxyInfo() {
        String host = System.getProperty("http.proxyHost");
        if (host == null || host.isEmpty()) {
            return "";
        }
        String port = System.getProperty("http.proxyPort");
        return port == null || port.isEmpty() ? host : host + ":" + port;
    }
}
