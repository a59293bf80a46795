package com.cydetec.sdk.analytics;

import android.util.Log;

import com.cydetec.sdk.analytics.dependency.AnalyticsSdkDependency;
import com.cydetec.sdk.analytics.utils.AnalyticsUtils;

/**
 * Entry of the analytics SDK. The host gives its dependency once (init); the dig code reads the
 * upload server type and debug flag from it.
 */
public final class AnalyticsSdk {
    private static final String TAG = "AnalyticsSdk";
    private static volatile AnalyticsSdkDependency sDependency;

    private AnalyticsSdk() {
    }

    public static void init(AnalyticsSdkDependency dependency) {
        sDependency = dependency;
    }

    /** The dependency given to init, null before it. */
    public static AnalyticsSdkDependency getDependency() {
        return sDependency;
    }

    /** A page that implements AnalyticsPageInfo is showing: records its page id. */
    public static void notifyPageShown(Object page) {
        if (page == null) {
            return;
        }
        String pageId = AnalyticsUtils.getPageIdAnnotation(page.getClass());
        Log.v(TAG, "page shown: " + (pageId != null ? pageId : page.getClass().getSimpleName()));
    }
}
