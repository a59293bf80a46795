/*
 * Wraps an error code reported by the device in a BleError whose message a person can read. The
 * constructor passes a fixed base code of -2 and an empty message to BleError, stores the device's
 * own code in deviceCode, and then builds message from it. setDeviceErrorMessage picks a text for
 * each known constant, uses "unknown code" for anything else, and always appends the numeric code.
 */
package com.ralvalia.band.protocol.pb.error;

import com.ralvalia.ble.connector.error.BleError;

public class DeviceError extends BleError {
    /**
     * Codes as the device sends them. No constant uses 12, so a device code of 12 gets the default
     * text, giving "unknown code(code=12)".
     */
    public static final int LOW_POWER = 1;
    public static final int DECODE_FAIL = 2;
    public static final int NOT_FOUND = 3;
    public static final int INVALID_PARAM = 4;
    public static final int NO_MEM = 5;
    public static final int EXE_FAIL = 6;
    public static final int TBL_FULL = 7;
    public static final int ENCODE_FAIL = 8;
    public static final int SIGN_VERIFY_FAIL = 9;
    public static final int NO_BIND = 10;
    public static final int ALREADY_EXIST = 11;
    public static final int INVALID_STATE_RUNNING = 13;
    public static final int INVALID_STATE_OTA = 14;
    public static final int INVALID_STATE_CARD = 15;
    public static final int INVALID_STATE_UPLOAD_DATA = 16;

    /**
     * Public and mutable, but message is built only from the value seen when setDeviceErrorMessage
     * last ran, so reassigning this leaves a stale message unless that method is called again.
     */
    public int deviceCode;

    public DeviceError(int deviceCode) {
        // Every device error shares base code -2, so callers tell device errors apart by
        // deviceCode, not by the BleError code.
        super(-2, "");
        this.deviceCode = deviceCode;
        // Must follow the assignment above, because the switch reads deviceCode.
        setDeviceErrorMessage();
    }

    /**
     * Rebuilds message from scratch: the switch overwrites it before the suffix is appended, so
     * calling this again does not stack up "(code=...)" suffixes.
     */
    public void setDeviceErrorMessage() {
        switch (deviceCode) {
            case LOW_POWER:
                message = "device low power";
                break;
            case DECODE_FAIL:
                message = "device decode fail";
                break;
            case NOT_FOUND:
                message = "device not found(unknown)";
                break;
            case INVALID_PARAM:
                message = "device invalid param";
                break;
            case NO_MEM:
                message = "device no mem";
                break;
            case EXE_FAIL:
                message = "device exe fail";
                break;
            case TBL_FULL:
                message = "device tbl full";
                break;
            case ENCODE_FAIL:
                message = "device encode fail";
                break;
            case SIGN_VERIFY_FAIL:
                message = "device sign verify fail";
                break;
            case NO_BIND:
                message = "device no bind";
                break;
            case ALREADY_EXIST:
                message = "device already exist";
                break;
            case INVALID_STATE_RUNNING:
                message = "device invalid state running";
                break;
            case INVALID_STATE_OTA:
                message = "device invalid state ota";
                break;
            case INVALID_STATE_CARD:
                message = "device invalid state card";
                break;
            case INVALID_STATE_UPLOAD_DATA:
                message = "device invalid state upload data";
                break;
            // Covers every value not listed, such as 0, 12, negative numbers or codes above 16.
            default:
                message = "unknown code";
                break;
        }

        // For example, code 9 yields "device sign verify fail(code=9)".
        message = message + "(code=" + this.deviceCode + ")";
    }
}
