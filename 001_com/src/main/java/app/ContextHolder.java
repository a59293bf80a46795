package app;

import android.content.Context;

import com.cydetec.alliance.common.LibConfig;

/** The application context for code that has no context of its own at hand. */
public final class ContextHolder {
    private ContextHolder() {
    }

    public static Context getContext() {
        return LibConfig.getContext();
    }
}
