package com.zalmerio.sherlockble.bluetooth.enumerations;

/**
 * Why a firmware upgrade of the lock failed.
 */
public enum OTAResult {
    FILE_NOT_FOUND,
    FILE_INVALID,
    DEVICE_NOT_FOUND,
    CONNECT_FAILED,
    TRANSFER_FAILED,
    VERIFY_FAILED,
    TIMEOUT
}
