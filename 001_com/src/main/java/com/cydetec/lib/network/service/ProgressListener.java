package com.cydetec.lib.network.service;

/**
 * Hears how much of a request body a progress service has sent.
 */
public interface ProgressListener {

    /**
     * @param bytesWritten bytes of the body sent so far
     * @param contentLength the body's length, or -1 when unknown
     */
    void onProgress(long bytesWritten, long contentLength);
}
