package com.ke.httpserver.gateway;

/**
 * The API gateway's credentials for the statistics requests, set by the host.
 */
public class LJGatewayAuthUtils {

    /**
     * The host's gateway config; null while the host gave none.
     */
    public static class LJGatewayConfigApiHolder {
        public static LJGatewayConfigApi sGatewayConfigApiImpl;
    }
}
