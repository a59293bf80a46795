package com.cydetec.common.vr.dependency;

/**
 * What an audio upload of the VR explanation needs from its caller: the credentials to send, and
 * where its outcome goes (doCallback with the method code and the result JSON, or onError and
 * onSuccess for the simple recorder).
 */
public interface VrUploadDependency {
    String getToken();

    String getCookie();

    void doCallback(int method, String result);

    void onError(int errorCode);

    void onSuccess();
}
