/*
 * Sends one encoded statistics string: reportData uploads it at once, delayReportData keeps it to be
 * sent with the next batch.
 */
package com.android.ke.paint.dig.config;

public interface DataUploaderInterface {
    void reportData(String encodeInfo);

    void delayReportData(String encodeInfo);
}
