package com.cydetec.common.vr.rtc.net.api;

import com.cydetec.lib.network.service.ServiceGenerator;

/**
 * Where the RTC signalling service is: the backend the app is set to (the same base URL as the
 * app's other services), whichever server environment is asked for.
 */
public final class RtcUri {

    private RtcUri() {
    }

    public static String getUriBase(int serverEnv) {
        return ServiceGenerator.getBaseUrl();
    }
}
