package com.cydetec.alliance.sdk.export;

/**
 * Exported by the popup-layer module of the Taigong build: sets up its popup SDK after a login.
 */
public interface PopupLayerLibInter {
    void initPopupLayerSdk();
}
