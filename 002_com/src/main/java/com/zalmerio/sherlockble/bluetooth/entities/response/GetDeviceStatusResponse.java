/*
 * Decodes a device-status reply into a DeviceStatus by walking the business parameters as
 * tag-length-value entries, and returns it through getDeviceStatus. The byte-array constructor
 * parses right away. The DeviceStatus constructor wraps a status that is already built and does no
 * parsing.
 */
package com.zalmerio.sherlockble.bluetooth.entities.response;

import com.zalmerio.sherlockble.bluetooth.entities.DeviceStatus;
import com.zalmerio.sherlockble.bluetooth.utils.ByteArrayConverter;

/**
 * Business response carrying the device status.
 */
public class GetDeviceStatusResponse extends BusinessResponse {
    DeviceStatus deviceStatus;

    public GetDeviceStatusResponse(byte sof, byte responsePayloadCount, byte deviceResponseCode, byte[] businessParameters) {
        super(sof, responsePayloadCount, deviceResponseCode);
        parseData(businessParameters);
    }

    public GetDeviceStatusResponse(DeviceStatus deviceStatus) {
        super((byte) 25, (byte) 0, (byte) 0);
        this.deviceStatus = deviceStatus;
    }

    // Entries are laid out as tag (1 byte), length (1 byte), value (length bytes).
    private void parseData(byte[] data) {
        deviceStatus = new DeviceStatus();
        int length = data.length;
        byte[] tag = new byte[1];
        byte[] ltv = new byte[1];

        int index = 0;
        // An entry is read only while at least three bytes remain (tag, length and one value
        // byte), so a trailing header with no value is ignored.
        while (index + 2 < length) {
            System.arraycopy(data, index++, tag, 0, 1);
            System.arraycopy(data, index++, ltv, 0, 1);
            // Masked so the length reads as 0 to 255 rather than as a negative byte.
            int valueLength = ltv[0] & 0xFF;

            // Zero-length entries and entries whose value runs past the end are skipped, and
            // unknown tags have no effect. Example: {1, 1, 1} sets bound to true.
            if (valueLength > 0 && (index + valueLength) <= length) {
                byte[] value = new byte[valueLength];
                System.arraycopy(data, index, value, 0, valueLength);

                if (tag[0] == 1) {
                    // Flag tags look only at the first value byte; any byte other than 1 reads as
                    // false.
                    deviceStatus.bound = value[0] == 1;
                } else if (tag[0] == 3) {
                    deviceStatus.securityMode = value[0] == 1;
                } else if (tag[0] == 4) {
                    deviceStatus.lockCounts = ByteArrayConverter.toInt(value);
                } else if (tag[0] == 5) {
                    deviceStatus.battery = ByteArrayConverter.toInt(value);
                } else if (tag[0] == 6) {
                    deviceStatus.keyPush = value[0] == 1;
                } else if (tag[0] == 7) {
                    deviceStatus.keyTurn = value[0] == 1;
                } else if (tag[0] == 8) {
                    // Decoded with the platform default charset.
                    deviceStatus.firmwareVersion = new String(value);
                } else if (tag[0] == 9) {
                    deviceStatus.reversed = value[0] == 1;
                } else if (tag[0] == 12) {
                    deviceStatus.touchBarDisabled = value[0] == 1;
                } else if (tag[0] == 15) {
                    deviceStatus.resetKeyDisabled = value[0] == 1;
                } else if (tag[0] == 10) {
                    deviceStatus.autoLock = value[0] == 1;
                }
            }

            // Advances past the value even when it was skipped, so a truncated value ends the
            // loop.
            index += valueLength;
        }
    }

    public DeviceStatus getDeviceStatus() {
        return deviceStatus;
    }
}
