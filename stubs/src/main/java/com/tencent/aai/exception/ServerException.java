/* Stand-in for the Tencent AAI speech SDK (com.tencent.aai), which Maven does not serve: a failure reported by the speech cloud. */
package com.tencent.aai.exception;

public class ServerException extends Exception {
    public ServerException(String message) {
        super(message);
    }
}
