/*
 * Fluent builder that collects settings: the Application, a debug flag, a heap ratio, an
 * over-times count and two report flags. Each setter stores one field and returns the same
 * builder, so calls can be chained, and the settings are read from the public fields.
 */
package shell.com.performanceprofiler.memory;

import android.app.Application;

import com.meituan.robust.ChangeQuickRedirect;

public class MMBuilder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Application app;
    public boolean debug;
    public float heapRatio;
    public int overTimes;
    public boolean heapReport;
    public boolean hprofReport;

    /**
     * abOn and nativeHeap have no builder method, so they stay false and 0 unless assigned through
     * the public fields.
     */
    public boolean abOn;
    public long nativeHeap;

    public MMBuilder app(Application app) {
        this.app = app;
        return this;
    }

    public MMBuilder debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public MMBuilder useHeapReport(boolean heapReport) {
        this.heapReport = heapReport;
        return this;
    }

    public MMBuilder useHprofReport(boolean hprofReport) {
        this.hprofReport = hprofReport;
        return this;
    }

    public MMBuilder heapRatio(float heapRatio) {
        this.heapRatio = heapRatio;
        return this;
    }

    public MMBuilder overTimes(int overTimes) {
        this.overTimes = overTimes;
        return this;
    }
}
