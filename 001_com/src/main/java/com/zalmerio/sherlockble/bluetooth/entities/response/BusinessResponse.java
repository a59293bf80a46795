package com.zalmerio.sherlockble.bluetooth.entities.response;

/**
 * A reply that carries business parameters (parsed by the subclass).
 */
public class BusinessResponse extends DeviceResponse {

    public BusinessResponse(byte sof, byte responsePayloadCount, byte deviceResponseCode) {
        super(sof, responsePayloadCount, deviceResponseCode);
    }
}
