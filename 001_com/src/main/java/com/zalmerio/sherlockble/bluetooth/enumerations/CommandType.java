package com.zalmerio.sherlockble.bluetooth.enumerations;

/**
 * Commands the lock understands; code is the command byte on the air.
 */
public enum CommandType {
    Bind(0x01),
    GetDeviceStatus(0x02),
    Unlock(0x03),
    Lock(0x04),
    Reversed(0x05),
    Trim(0x06),
    TrimSave(0x07),
    SKeyUpdate(0x08);

    private final int code;

    CommandType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
