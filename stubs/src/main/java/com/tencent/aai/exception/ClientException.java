/* Stand-in for the Tencent AAI speech SDK (com.tencent.aai), which Maven does not serve: a failure on the client side. */
package com.tencent.aai.exception;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}
