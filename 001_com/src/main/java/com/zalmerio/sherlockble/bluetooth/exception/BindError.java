/*
 * Exception that describes why binding a device failed. It carries the SherlockError category plus
 * optional context: the command being run, an error code and the device's response. Every field
 * has a setter, so that context can be filled in after construction.
 */
package com.zalmerio.sherlockble.bluetooth.exception;

import androidx.annotation.Nullable;

import com.zalmerio.sherlockble.bluetooth.entities.response.DeviceResponse;
import com.zalmerio.sherlockble.bluetooth.enumerations.CommandType;
import com.zalmerio.sherlockble.bluetooth.exception.enums.SherlockError;

/**
 * 配网时出错后所抛的错误信息
 */
public class BindError extends Exception {

    /**
     * 是何种步骤下的错误
     */
    private CommandType mCommandType;

    /**
     * 设备的内容
     */
    @Nullable
    private DeviceResponse mDeviceResponse;

    /**
     * 错误码，可以理解为errno
     */
    @Nullable
    private int mErrorCode;

    /**
     * 蓝牙的错误类型
     */
    private SherlockError mSherlockError;

    /**
     * Uses the SherlockError's own text as the exception message; the command type and response
     * stay null and the error code stays 0.
     */
    public BindError(SherlockError error) {
        this(error, error.getErrorMessage());
    }

    /**
     * Passes no message to the superclass, so getMessage() returns null for errors built this way;
     * the details are in the fields and getSherlockError().
     */
    public BindError(SherlockError error, CommandType commandType, @Nullable int errorCode, @Nullable DeviceResponse deviceResponse) {
        mSherlockError = error;
        mCommandType = commandType;
        mErrorCode = errorCode;
        mDeviceResponse = deviceResponse;
    }

    public BindError(SherlockError error, String message) {
        super(message);
        mSherlockError = error;
    }

    public CommandType getCommandType() {
        return mCommandType;
    }

    public DeviceResponse getDeviceResponse() {
        return mDeviceResponse;
    }

    /**
     * Returns 0 when no code was set, since the field is a primitive int.
     */
    public int getErrorCode() {
        return mErrorCode;
    }

    public SherlockError getSherlockError() {
        return mSherlockError;
    }

    public void setCommandType(CommandType commandType) {
        mCommandType = commandType;
    }

    public void setDeviceResponse(DeviceResponse deviceResponse) {
        mDeviceResponse = deviceResponse;
    }

    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    public void setSherlockError(SherlockError sherlockError) {
        mSherlockError = sherlockError;
    }
}
