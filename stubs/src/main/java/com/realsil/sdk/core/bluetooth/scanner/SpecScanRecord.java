// Stand-in for the Realsil BLE SDK's advertisement parser: reads the AD structures of a scan
// record and keeps the service UUIDs (16-bit and 128-bit lists) and the local name.
package com.realsil.sdk.core.bluetooth.scanner;

import android.os.ParcelUuid;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Skips 32-bit service UUID lists, flags, TX power and manufacturer or service data while walking
 * the AD structures, though Android's ScanRecord.parseFromBytes, which builds the same UUIDs and
 * local name from a record, reads those too.
 */
public class SpecScanRecord {

    private static final String BASE_UUID_TAIL = "-0000-1000-8000-00805f9b34fb";

    private final List<ParcelUuid> mServiceUuids;
    private final String mDeviceName;

    private SpecScanRecord(List<ParcelUuid> serviceUuids, String deviceName) {
        mServiceUuids = serviceUuids;
        mDeviceName = deviceName;
    }

    public static SpecScanRecord parseFromBytes(byte[] scanRecord) {
        List<ParcelUuid> uuids = new ArrayList<>();
        String name = null;
        int pos = 0;
        while (scanRecord != null && pos < scanRecord.length) {
            int length = scanRecord[pos] & 0xFF;
            if (length == 0 || pos + length >= scanRecord.length + 1) {
                break;
            }
            int type = scanRecord[pos + 1] & 0xFF;
            int dataStart = pos + 2;
            int dataLength = length - 1;
            switch (type) {
                case 0x02:
                case 0x03:
                    for (int i = 0; i + 1 < dataLength; i += 2) {
                        int uuid16 = (scanRecord[dataStart + i] & 0xFF) | ((scanRecord[dataStart + i + 1] & 0xFF) << 8);
                        uuids.add(ParcelUuid.fromString(String.format("%08x", uuid16) + BASE_UUID_TAIL));
                    }
                    break;
                case 0x06:
                case 0x07:
                    for (int i = 0; i + 15 < dataLength; i += 16) {
                        ByteBuffer buffer = ByteBuffer.wrap(scanRecord, dataStart + i, 16).order(ByteOrder.LITTLE_ENDIAN);
                        long lsb = buffer.getLong();
                        long msb = buffer.getLong();
                        uuids.add(new ParcelUuid(new UUID(msb, lsb)));
                    }
                    break;
                case 0x08:
                case 0x09:
                    name = new String(scanRecord, dataStart, Math.max(0, Math.min(dataLength, scanRecord.length - dataStart)));
                    break;
                default:
                    break;
            }
            pos += length + 1;
        }
        return new SpecScanRecord(uuids.isEmpty() ? null : uuids, name);
    }

    public List<ParcelUuid> getServiceUuids() {
        return mServiceUuids;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    @Override
    public String toString() {
        return "SpecScanRecord{serviceUuids=" + mServiceUuids + ", deviceName=" + mDeviceName + "}";
    }
}
