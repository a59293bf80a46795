package com.zalmerio.sherlockble.bluetooth.enumerations;

/**
 * Battery state the lock reports.
 */
public enum BatteryStatus {
    NORMAL,
    LOW,
    VERY_LOW
}
