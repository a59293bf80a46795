package com.cydetec.alliance.popuplayer.api;

import com.cydetec.alliance.popuplayer.MyPopLayerParamsConfig;

/**
 * The popup-layer SDK's entry: set up after a login with the host's request parameters; the
 * popups it shows are asked for with them.
 */
public class PopUpLayerManager {
    private static final PopUpLayerManager INSTANCE = new PopUpLayerManager();

    private volatile MyPopLayerParamsConfig mParamsConfig;

    public static PopUpLayerManager getInstance() {
        return INSTANCE;
    }

    public void initPopupLayerSdk(MyPopLayerParamsConfig paramsConfig) {
        mParamsConfig = paramsConfig;
    }
}
