package com.zalmerio.sherlockble.bluetooth.entities.device;

/**
 * Authorisation of a command: the bound key of the lock.
 */
public class SherlockAuthInfo {

    private final String mAuthKey;

    public SherlockAuthInfo(String authKey) {
        mAuthKey = authKey;
    }

    public String getAuthKey() {
        return mAuthKey;
    }
}
