/*
 * Posts the upload of an exception tag and text to the monitor IO thread's handler, so the caller
 * returns without waiting for the upload.
 */
package com.ke.crashly.crash.anr.utils;

import com.ke.non_fatal_error.CustomerError;

public class ExceptionReporter {
    public static void reportException(final String exceptionTag, final String exception) {
        HandlerThreadFactory.getMonitorIOThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                CustomerError.upload(1, exceptionTag, exception);
            }
        });
    }
}
