package com.ke.httpserver.upload;

/**
 * What the host tells the statistics uploads about this install and its user. A null or empty
 * answer lets the library fall back to its own value (the device's ids, none for the rest).
 */
public interface LJQConfigApi {
    String getUdid();

    String getUuid();

    String getSsid();

    String getChannel();

    String getUserId();

    String getUserName();

    String getPhone();
}
