/*
 * Mutable holder of one lock's state with public fields and no checks on their values; toString
 * prints every field in declaration order, with the firmware version in quotes.
 */
package com.zalmerio.sherlockble.bluetooth.entities;

/**
 * State of a lock, read by GetDeviceStatus (see GetDeviceStatusResponse for the tags).
 */
public class DeviceStatus {
    public boolean bound;
    public boolean securityMode;
    public int lockCounts;
    public int battery;
    public boolean keyPush;
    public boolean keyTurn;
    /**
     * Null until set; toString then prints it as 'null' inside the quotes.
     */
    public String firmwareVersion;
    public boolean reversed;
    public boolean touchBarDisabled;
    public boolean resetKeyDisabled;
    public boolean autoLock;

    @Override
    public String toString() {
        // Plain concatenation, so it never throws on a null firmware version.
        return "DeviceStatus{bound=" + bound + ", securityMode=" + securityMode + ", lockCounts=" + lockCounts
                + ", battery=" + battery + ", keyPush=" + keyPush + ", keyTurn=" + keyTurn
                + ", firmwareVersion='" + firmwareVersion + "', reversed=" + reversed
                + ", touchBarDisabled=" + touchBarDisabled + ", resetKeyDisabled=" + resetKeyDisabled
                + ", autoLock=" + autoLock + "}";
    }
}
