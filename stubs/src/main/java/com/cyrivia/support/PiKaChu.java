/* Stand-in for the core of the anti-fraud SDK (com.cyrivia.support antispam), which is not in the tree: the SDK's hold on the application. */
package com.cyrivia.support;

import android.app.Application;

public final class PiKaChu {
    private static Application sApplication;

    private PiKaChu() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    /** The application given at init, null before it. */
    public static Application getApplication() {
        return sApplication;
    }
}
