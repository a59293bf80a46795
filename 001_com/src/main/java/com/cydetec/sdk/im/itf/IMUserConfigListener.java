package com.cydetec.sdk.im.itf;

/** Told when the signed-in user's IM settings changed on the server. */
public interface IMUserConfigListener {
    void onUserConfigChanged(String config);
}
