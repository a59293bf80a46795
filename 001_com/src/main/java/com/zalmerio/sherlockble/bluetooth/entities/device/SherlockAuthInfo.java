package com.zalmerio.sherlockble.bluetooth.entities.device;

/**
 * Authorisation of a command: the bound key of the lock, asked from the command callback.
 */
public class SherlockAuthInfo {

    private String mAuthKey;

    public String getAuthKey() {
        return mAuthKey;
    }

    public void setAuthKey(String authKey) {
        mAuthKey = authKey;
    }
}
