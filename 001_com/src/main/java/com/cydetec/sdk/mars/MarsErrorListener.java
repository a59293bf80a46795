package com.cydetec.sdk.mars;

/** Told when a long-link task ends with an error. */
public interface MarsErrorListener {
    void onError(int cmdId, int errType, int errCode);
}
