package com.ke.httpserver.bean;

/**
 * A snapshot of the device's memory and storage in bytes (LJQRuntimeInfoCollector).
 */
public class LJQRuntimeInfo {
    public long totalRAM;
    public long availableRAM;
    public long totalROM;
}
