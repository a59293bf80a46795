package com.cydetec.common.utils.io;

import java.io.Closeable;
import java.io.IOException;

public final class CloseableUtil {
    private CloseableUtil() {
    }

    /** Closes closeable if not null; a failure to close is ignored. */
    public static void closeSilently(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing left to do with it
        }
    }
}
