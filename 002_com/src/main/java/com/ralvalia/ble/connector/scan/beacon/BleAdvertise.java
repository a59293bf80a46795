package com.ralvalia.ble.connector.scan.beacon;

/**
 * One AD structure of a scan record: its length byte, its type and its data.
 */
public class BleAdvertise {
    public int len;
    public int type;
    public byte[] bytes;
}
