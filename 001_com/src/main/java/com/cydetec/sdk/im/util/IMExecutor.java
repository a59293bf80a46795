package com.cydetec.sdk.im.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The IM's own worker: database and network work of the IM runs here, one task after another, so
 * that writes to the local store keep their order.
 */
public final class IMExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "im-worker");
        t.setDaemon(true);
        return t;
    });

    private IMExecutor() {
    }

    public static ExecutorService getIMExecutor() {
        return EXECUTOR;
    }
}
