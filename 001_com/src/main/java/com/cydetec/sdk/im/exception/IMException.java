package com.cydetec.sdk.im.exception;

/** An IM call that failed: the server's errno and message, or the cause that stopped the call. */
public class IMException extends Exception {
    private int errno;

    public IMException(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
        if (cause instanceof IMException) {
            errno = ((IMException) cause).errno;
        }
    }

    public IMException(int errno, String message) {
        super(message);
        this.errno = errno;
    }

    public int getErrno() {
        return errno;
    }
}
