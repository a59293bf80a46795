package com.cydetec.common.browser;

import androidx.annotation.NonNull;

import com.cydetec.common.browser.model.BaseRightButtonBean;

/**
 * Base of the app's JS bridge callbacks: what a page asks of the title bar, its share config and
 * its right-hand button.
 */
public abstract class AbBaseJsBridgeCallBack {

    /**
     * The page's share config (JSON).
     */
    public abstract void setShareConfigInNative(String shareConfig);

    /**
     * Turns the page's right-button JSON into the button to show; null shows none.
     */
    public abstract BaseRightButtonBean createRightButtonBean(@NonNull String rightButtonInJson);
}
