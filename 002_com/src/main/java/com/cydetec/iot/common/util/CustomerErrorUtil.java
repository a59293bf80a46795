/*
 * Forwards non-fatal error reports to CustomerError.upload, adding a source code chosen from the
 * current package channel. The three overloads differ only in whether a message string, a
 * Throwable or both are passed on.
 */
package com.cydetec.iot.common.util;

import com.ke.non_fatal_error.CustomerError;
import com.cydetec.iot.common.util.channel.PackageChannel;

public class CustomerErrorUtil {


    /**
     * @param tag
     * @param source
     * @param msg
     * @param exception
     */
    public static void simpleUpload(String tag, String source, String msg, String exception) {
        CustomerError.upload(getSort(), tag, source, msg, exception);
    }

    public static void simpleUpload(String tag, String source, String msg, String exception, Throwable throwable) {
        CustomerError.upload(getSort(), tag, source, msg, exception, throwable);
    }

    /**
     * @param tag
     * @param source
     * @param msg
     * @param e
     */
    public static void simpleUpload(String tag, String source, String msg, Throwable e) {
        CustomerError.upload(getSort(), tag, source, msg, e);
    }

    // 按当前渠道返回上报来源编号
    private static int getSort() {
        // Channels are checked in order: A_PLUS gives 6, LINK 5 and CADESK 12, and any other
        // channel also falls back to 6.
        if (PackageChannel.A_PLUS.isCurrentChannel()) {
            return 6;
        } else if (PackageChannel.LINK.isCurrentChannel()) {
            return 5;
        } else if (PackageChannel.CADESK.isCurrentChannel()) {
            return 12;
        }
        return 6;
    }
}
