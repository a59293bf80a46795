/*
 * Process-wide singleton. The first initHooker call whose context resolves to an Application
 * registers lifecycle callbacks, and from then on every resumed activity reports its class name to
 * ColdStartRecorder, which keeps only the first.
 */
package shell.com.performanceprofiler.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import shell.com.performanceprofiler.coldStart.ColdStartRecorder;

/**
 * The profiler's hooks into the app: once the Application is known, the first page resumed ends
 * the cold start.
 */
public final class APMManager {
    public static final APMManager singleton = new APMManager();

    private boolean mHooked;

    private APMManager() {
    }

    public synchronized void initHooker(Context context) {
        // Falls back to the context itself when getApplicationContext returns null, so an
        // Application passed in directly still qualifies.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Later calls return once hooked, so callbacks register only once; a non-Application
        // context leaves mHooked false, so a later call can retry.
        if (mHooked || !(app instanceof Application)) {
            return;
        }
        // Set before registering, inside the synchronized method, so concurrent callers cannot
        // both register.
        mHooked = true;
        ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Runs on every resume for the life of the process; ColdStartRecorder ignores all
                // but the first, and ignores that one too if recordAppAttach never ran.
                ColdStartRecorder.recordFirstPageShown(activity.getClass().getName());
            }

            // The remaining callbacks are empty because only resume matters here.
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
