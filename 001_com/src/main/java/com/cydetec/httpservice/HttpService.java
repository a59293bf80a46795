package com.cydetec.httpservice;

import okhttp3.HttpUrl;

/**
 * Process-wide settings of the network library: whether traffic is logged, and which backend the
 * requests go to.
 * <p>
 * The backend is the setting {@value #BACKEND_URL_PROPERTY} (a system property, e.g.
 * {@code http://localhost:8080/}). While it is set, every base URL handed to the library keeps its
 * path but takes that scheme, host and port, so all services reach the one backend of this machine.
 */
public final class HttpService {

    public static final String BACKEND_URL_PROPERTY = "cydetec.backend.url";

    private static volatile boolean sLoggable;

    private HttpService() {
    }

    public static void loggable(boolean loggable) {
        sLoggable = loggable;
    }

    public static boolean isLoggable() {
        return sLoggable;
    }

    /**
     * The backend setting, or null when it is not set.
     */
    public static String backendUrl() {
        String url = System.getProperty(BACKEND_URL_PROPERTY);
        return url == null || url.trim().isEmpty() ? null : url.trim();
    }

    public static void setBackendUrl(String url) {
        if (url == null) {
            System.clearProperty(BACKEND_URL_PROPERTY);
        } else {
            System.setProperty(BACKEND_URL_PROPERTY, url);
        }
    }

    /**
     * baseUrl moved onto the backend setting: {@code https://b-api.example/live/} becomes
     * {@code http://localhost:8080/live/}. Without the setting, or for a URL that does not parse,
     * baseUrl comes back unchanged.
     */
    public static String resolveBaseUrl(String baseUrl) {
        String backend = backendUrl();
        HttpUrl target = backend == null ? null : HttpUrl.parse(backend);
        HttpUrl configured = baseUrl == null ? null : HttpUrl.parse(baseUrl);
        if (target == null || configured == null) {
            return baseUrl;
        }
        String prefix = target.encodedPath();
        String path = configured.encodedPath();
        String joined = (prefix.endsWith("/") ? prefix.substring(0, prefix.length() - 1) : prefix) + path;
        return target.newBuilder().encodedPath(joined).build().toString();
    }
}
