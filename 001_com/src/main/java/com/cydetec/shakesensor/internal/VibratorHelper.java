/*
 * Wraps the system Vibrator service, either for one vibration of a set length or for a timed
 * on/off pattern that can loop.
 */
package com.cydetec.shakesensor.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class VibratorHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 震动milliseconds毫秒
     */
    public static void Vibrate(Context context, long milliseconds) {
        if (PatchProxy.proxy(new Object[]{context, new Long(milliseconds)}, null, changeQuickRedirect, true, 15639, new Class[]{Context.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
    }

    /**
     * 重复震动
     *
     * @param pattern  pattern[] = {100, 400, 100, 400} 两个为一组，一个为等待时间，一个是震动时间
     * @param isRepeat 是否重复
     */
    public static void Vibrate(Activity activity, long[] pattern, boolean isRepeat) {
        // With isRepeat true, the pattern loops from index 1, its first vibration, so the opening
        // delay plays only once; false passes -1 and plays it once. Example: {100, 400, 100, 400}
        // waits 100 ms, buzzes 400, waits 100, buzzes 400, then restarts at the 400 ms buzz.
        if (PatchProxy.proxy(new Object[]{activity, pattern, new Byte(isRepeat ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 15640, new Class[]{Activity.class, long[].class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(pattern, isRepeat ? 1 : -1);
    }
}
