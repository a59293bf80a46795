package com.zalmerio.sherlockble.bluetooth.exception.enums;

/**
 * Errors of a lock command or binding, with the code and text handed to the caller.
 */
public enum SherlockError {
    BLUETOOTH_DISABLED(101, "蓝牙未开启"),
    DEVICE_NOT_FOUND(102, "未搜索到门锁"),
    CONNECT_FAILED(103, "门锁连接失败"),
    COMMAND_FAILED(104, "门锁指令执行失败"),
    NOT_INITIALIZED(105, "门锁SDK未初始化");

    private final int errorCode;
    private final String errorMessage;

    SherlockError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
