/*
 * Error value with its own code, a separate BLE code and a message; the shorter constructors pass
 * -1 for any missing code to the three-argument one.
 */
package com.ralvalia.ble.connector.error;

public class BleError {

    protected int code;
    private int bleCode;
    protected String message;

    public BleError(String message) {
        this(-1, -1, message);
    }

    public BleError(int code, String message) {
        this(code, -1, message);
    }

    public BleError(int code, int bleCode, String message) {
        this.code = code;
        this.bleCode = bleCode;
        this.message = message;
    }

    public int getBleCode() {
        return bleCode;
    }

    public int getCode() {
        return code;
    }

    /**
     * A null message reads as an empty string here, though toString prints the raw field, so it
     * shows "null".
     */
    public String getMessage() {
        return message == null ? "" : message;
    }

    @Override
    public String toString() {
        return "BleError={code:" + code + ", bleCode:" + bleCode + ", message:" + message + "}";
    }
}
