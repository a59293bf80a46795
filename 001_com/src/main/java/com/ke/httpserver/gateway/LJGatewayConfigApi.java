package com.ke.httpserver.gateway;

/**
 * What the host tells the statistics requests about the API gateway: the app's key and secret.
 */
public interface LJGatewayConfigApi {
    String getAppKey();

    String getAppSecret();
}
