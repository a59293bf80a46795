package com.cydetec.common.browser;

/**
 * The bridge between a page's JavaScript and the app: a bridge method the page calls hands its
 * answer back through a NativeResultCallBack.
 */
public final class HybridBridge {

    private HybridBridge() {
    }

    /**
     * Carries the native side's answer (a JSON string) back to the page.
     */
    public interface NativeResultCallBack {
        void onResult(String result);
    }
}
