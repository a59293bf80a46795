package com.cydetec.sdk.im.itf;

import java.util.Map;

/** Where the IM HTTP API is and what every request carries. */
public interface HttpConfig {
    String getBaseUrl();

    Map<String, String> getHeaders();
}
