/*
 * What the host gives the live network layer: the interceptor that adds the app's common headers
 * to every request.
 */
package com.ke.live.controller.network;

import okhttp3.Interceptor;

public interface ILiveNetProtocolData {
    Interceptor getHeaders();
}
