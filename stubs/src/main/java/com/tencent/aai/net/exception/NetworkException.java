/* Stand-in for the Tencent AAI speech SDK (com.tencent.aai), which Maven does not serve: a network failure. */
package com.tencent.aai.net.exception;

public class NetworkException extends Exception {
    private final int code;

    public NetworkException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
