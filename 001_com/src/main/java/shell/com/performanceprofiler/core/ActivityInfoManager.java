/*
 * Eager singleton that records the uptime millis of each activity class's latest render completion
 * and logs it. Pages matching Env's TTI ignore prefixes are skipped.
 */
package shell.com.performanceprofiler.core;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import shell.com.performanceprofiler.Env;

/**
 * Page performance: when (uptime millis) a page's first full render (its content, not just its
 * frame) was done.
 */
public class ActivityInfoManager {
    private static final String TAG = "ActivityInfoManager";
    private static final ActivityInfoManager INSTANCE = new ActivityInfoManager();
    /**
     * Keyed by class name, so a later render of any instance of the same class overwrites the
     * earlier time; access goes through the synchronized method.
     */
    private final Map<String, Long> mRerenderComplete = new HashMap<>();

    public static ActivityInfoManager getInstance() {
        return INSTANCE;
    }

    public synchronized void appendRerenderComplete(Activity activity) {
        // Null activities and ignored pages are dropped before the clock is read.
        if (activity == null || Env.isIgnoreTTI(activity.getClass().getName())) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        mRerenderComplete.put(activity.getClass().getName(), now);
        Log.i(TAG, activity.getClass().getSimpleName() + " rendered at " + now);
    }
}
