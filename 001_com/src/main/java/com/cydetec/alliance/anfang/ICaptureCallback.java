/*
 * Receives capture events: start tip, stop, coded errors, audio level and distance readings, audio
 * pause and resume.
 */
package com.cydetec.alliance.anfang;

public interface ICaptureCallback {
    void onError(int errCode, String errMsg);
    void onStart(String tip);
    void onStop();
    void onCapturingAudio(double dBm);
    void onCapturingLocation(double distance);
    void onAudioResumed();
    void onAudioPaused();
}
