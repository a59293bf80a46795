package com.zalmerio.sherlockble.bluetooth.entities;

/**
 * A lock bound to this phone: its address and the key that authorises later commands.
 */
public class Sherlock {

    private final String mMac;
    private final String mAuthKey;

    public Sherlock(String mac, String authKey) {
        mMac = mac;
        mAuthKey = authKey;
    }

    public String getMac() {
        return mMac;
    }

    public String getAuthKey() {
        return mAuthKey;
    }
}
