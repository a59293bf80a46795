package com.cydetec.common.vr.rtc.net.api;

/**
 * The RTC signalling service (Retrofit), made by HttpManager.init against RtcUri's base URL.
 */
public interface RtcApi {
}
