// Stand-in for BluetoothKit (com.inuker.bluetooth, not served by Maven): result codes of its requests.
package com.inuker.bluetooth.library;

/**
 * Names four result codes for logs; any other value prints as "unknown code: " followed by its
 * number.
 */
public class Code {
    public static final int REQUEST_SUCCESS = 0;
    public static final int REQUEST_FAILED = -1;
    public static final int REQUEST_TIMEDOUT = -7;
    public static final int BLUETOOTH_DISABLED = -4;

    public static String toString(int code) {
        switch (code) {
            case REQUEST_SUCCESS:
                return "REQUEST_SUCCESS";
            case REQUEST_FAILED:
                return "REQUEST_FAILED";
            case REQUEST_TIMEDOUT:
                return "REQUEST_TIMEDOUT";
            case BLUETOOTH_DISABLED:
                return "BLUETOOTH_DISABLED";
            default:
                return "unknown code: " + code;
        }
    }
}
