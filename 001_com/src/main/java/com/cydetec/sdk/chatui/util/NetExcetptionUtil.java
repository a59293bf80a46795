package com.cydetec.sdk.chatui.util;

import com.cydetec.sdk.im.exception.IMException;

import java.io.IOException;

/** Turns a failed call's throwable into the IMException the callbacks get. */
public final class NetExcetptionUtil {
    /** errno of a call that never reached the server. */
    public static final int ERRNO_NETWORK = -1;

    private NetExcetptionUtil() {
    }

    public static IMException handleException(Throwable throwable) {
        if (throwable instanceof IMException) {
            return (IMException) throwable;
        }
        if (throwable instanceof IOException) {
            return new IMException(ERRNO_NETWORK, throwable.getMessage());
        }
        return new IMException(throwable);
    }
}
