package shell.com.performanceprofiler.coldStart;

import android.os.SystemClock;
import android.util.Log;

/**
 * Times the cold start: the Application attached, its onCreate, and the first page on screen
 * (uptime millis); the whole start is logged when the first page shows.
 */
public final class ColdStartRecorder {
    private static final String TAG = "ColdStartRecorder";
    private static long sAttachTime;
    private static long sOnCreateTime;
    private static long sFirstPageTime;

    private ColdStartRecorder() {
    }

    public static void recordAppAttach() {
        sAttachTime = SystemClock.uptimeMillis();
    }

    public static void recordAppOnCreate() {
        sOnCreateTime = SystemClock.uptimeMillis();
    }

    /** Counts only the first page of the process. */
    public static void recordFirstPageShown(String pageName) {
        if (sFirstPageTime != 0 || sAttachTime == 0) {
            return;
        }
        sFirstPageTime = SystemClock.uptimeMillis();
        Log.i(TAG, "cold start " + (sFirstPageTime - sAttachTime) + " ms (attach to onCreate "
                + (sOnCreateTime - sAttachTime) + " ms), first page " + pageName);
    }
}
