package com.cydetec.alliance.sdk.export;

import android.content.Context;

/**
 * Exported by the VR module of the Taigong build: the static data its web pages are given.
 */
public interface VRInter {
    String getVrWebViewStaticData(Context context);
}
