package com.bk.list2detail;

/** What List2Detail asks of the device. */
public interface IEnvironment {
    /** True when the device is on Wi-Fi (prefetch may be limited to Wi-Fi). */
    boolean isWifi();
}
