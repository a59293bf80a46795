package com.cydetec.sdk.mars;

/** Told when the long link goes up or down. */
public interface MarsNetDetectionListener {
    void onNetStatusChanged(boolean connected);
}
