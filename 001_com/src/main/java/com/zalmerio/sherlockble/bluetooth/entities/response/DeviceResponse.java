package com.zalmerio.sherlockble.bluetooth.entities.response;

/**
 * A reply of the lock: start-of-frame byte, payload count and the lock's response code (0 is
 * success).
 */
public class DeviceResponse {

    protected final byte sof;
    protected final byte responsePayloadCount;
    protected final byte deviceResponseCode;

    public DeviceResponse(byte sof, byte responsePayloadCount, byte deviceResponseCode) {
        this.sof = sof;
        this.responsePayloadCount = responsePayloadCount;
        this.deviceResponseCode = deviceResponseCode;
    }

    public byte getDeviceResponseCode() {
        return deviceResponseCode;
    }

    public boolean isSuccess() {
        return deviceResponseCode == 0;
    }
}
