/*
 * Holds the identifiers and version numbers that the beacon parsers compare against advertising
 * record types, UUIDs, vendor codes and protocol versions.
 */
package com.ralvalia.ble.connector.scan.beacon;

public class BtConstants {
    public static final int MIIO_UUID = 0xFE95;
    public static final int PID_MI = 0x038F;
    public static final int MIOT_ADV_TYPE = 0x16;
    public static final int RALVALIA_ADV_TYPE_MANUFACTURER = 0xff;
    public static final int RALVALIA_ADV_VERDOR_MANUFACTURER = 0x0649;
    public static final int RALVALIA_VERSION_0 = 0;
    public static final int RALVALIA_VERSION_1 = 1;
    public static final int RALVALIA_VERSION_2 = 2;
    public static final int SUPPORTED_PROTOCOL_VERSION = 3;
}
