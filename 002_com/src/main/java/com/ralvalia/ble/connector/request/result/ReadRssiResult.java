/*
 * Public status and RSSI value from a signal strength read.
 */
package com.ralvalia.ble.connector.request.result;

public class ReadRssiResult {

    public int status;
    public int rssi;
}
