package com.cydetec.common.vr.base;

/**
 * The VR base running in the app's own process. Its scheme names the app in what the VR
 * keep-alive connection reports (the source of each command): the app's link scheme.
 */
public final class VrBaseInProcess {
    private static final String SCHEME = "cydetec";

    private VrBaseInProcess() {
    }

    public static String scheme() {
        return SCHEME;
    }
}
