package com.cydetec.alliance.share;

/**
 * Answer of an IShareVerifyIntercept that held a share back: the share goes on after onVerifyPass.
 */
public interface IShareVerifyInterceptCallback {
    void onVerifyPass();
}
