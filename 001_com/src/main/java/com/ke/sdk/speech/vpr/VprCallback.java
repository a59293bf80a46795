package com.ke.sdk.speech.vpr;

/**
 * 声纹录入的回调，随 VprConfig 传给 SDK。
 */
public interface VprCallback {
}
