package com.cydetec.smartlock;

/**
 * Why a lock firmware upgrade failed. The first names mirror the lock SDK's OTAResult one to one
 * (SherLockOtaCallback maps them by name); the last two are the plug-in's own.
 */
public enum SmartLockOTAResult {
    FILE_NOT_FOUND,
    FILE_INVALID,
    DEVICE_NOT_FOUND,
    CONNECT_FAILED,
    TRANSFER_FAILED,
    VERIFY_FAILED,
    TIMEOUT,
    DEVICE_NOT_IDLE,
    NOT_SUPPORT_OTA_ERROR
}
