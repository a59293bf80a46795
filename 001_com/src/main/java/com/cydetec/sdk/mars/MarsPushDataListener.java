package com.cydetec.sdk.mars;

/** Told of every push that arrives on the long link. */
public interface MarsPushDataListener {
    void onPush(MarsPushData pushData);
}
