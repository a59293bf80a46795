package com.cydetec.sdk.im.itf;

/** Asked for a fresh login signature when the long link has to sign in again. */
public interface LoginSignatureListener {
    String getLoginSignature();
}
