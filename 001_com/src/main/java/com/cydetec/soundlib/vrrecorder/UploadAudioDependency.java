package com.cydetec.soundlib.vrrecorder;

/**
 * The caller's side of an upload: the token and cookie sent with it, and where its outcome goes
 * (the method code and the result JSON).
 */
public interface UploadAudioDependency {
    String getToken();

    String getCookie();

    void doCallbak(int method, String result);
}
