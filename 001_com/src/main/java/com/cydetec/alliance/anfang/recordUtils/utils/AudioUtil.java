/*
 * Turns a caller's format and channel-count codes into AudioRecord inputs and a per-format number;
 * both methods treat format 0 one way and every other value another.
 */
package com.cydetec.alliance.anfang.recordUtils.utils;

import android.media.AudioRecord;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class AudioUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static int getBufferSize(int sampleRate, int format, int channelCount) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(sampleRate), new Integer(format), new Integer(channelCount)}, null, changeQuickRedirect, true, 29690, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Two channels select config 12, any other count 16; format 0 selects encoding 3, any
        // other value 2. A negative result is AudioRecord's error code for unsupported parameters.
        return AudioRecord.getMinBufferSize(sampleRate, channelCount == 2 ? 12 : 16, format != 0 ? 2 : 3);
    }

    public static int mapFormat(int format) {
        // Uses the same format mapping as getBufferSize, so format 0 returns 8 and any other
        // format returns 16.
        int encoding = format == 0 ? 3 : 2;
        if (encoding != 2) {
            return encoding != 3 ? 0 : 8;
        }
        return 16;
    }
}
