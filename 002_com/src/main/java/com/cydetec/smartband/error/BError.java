package com.cydetec.smartband.error;

/**
 * An error of a band operation, handed to CallBack.onError. Subtypes (BBlueStateError, BNetError,
 * BSendCommandError, BTimeOutError) tell the cause by their type.
 */
public class BError {

    private int code;

    private String message;

    public BError() {
    }

    public BError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{code=" + code + ", message='" + message + "'}";
    }
}
