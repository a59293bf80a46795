package logging;

import android.util.Log;

/**
 * Log of the plug-in framework's loader classes.
 */
public class PluginLogger {
    public static void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
