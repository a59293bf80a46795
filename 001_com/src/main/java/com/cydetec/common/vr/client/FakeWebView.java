package com.cydetec.common.vr.client;

/**
 * The page side of a VR RTC session run in the app's own process, without a WebView: the bridge
 * answers its actions the way it answers a real page.
 */
public class FakeWebView {
}
