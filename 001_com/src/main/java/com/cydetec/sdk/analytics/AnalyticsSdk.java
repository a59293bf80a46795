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

    /**
     * The dependency given to init. Before init, a switched-off one: no analytics, no upload server,
     * not debug, empty identity fields.
     */
    public static AnalyticsSdkDependency getDependency() {
        AnalyticsSdkDependency dependency = sDependency;
        return dependency != null ? dependency : OFF;
    }

    private static final AnalyticsSdkDependency OFF = new AnalyticsSdkDependency() {
        @Override
        public boolean useAnalytics() {
            return false;
        }

        @Override
        public String getUploadServerType() {
            return "";
        }

        @Override
        public boolean isDebug() {
            return false;
        }

        @Override
        public String getProductId() {
            return "";
        }

        @Override
        public String getSsid() {
            return "";
        }

        @Override
        public String getUcid() {
            return null;
        }

        @Override
        public String getToken() {
            return null;
        }

        @Override
        public String getUdid() {
            return "";
        }

        @Override
        public String getUserAgent() {
            return "";
        }

        @Override
        public String getUuid() {
            return "";
        }

        @Override
        public double[] getLongitudeAndLatitude() {
            return new double[]{0, 0};
        }

        @Override
        public String getCityId() {
            return null;
        }

        @Override
        public String getProvince() {
            return null;
        }

        @Override
        public String getChannel() {
            return null;
        }
    };

    /** A page that implements AnalyticsPageInfo is showing: records its page id. */
    public static void notifyPageShown(Object page) {
        if (page == null) {
            return;
        }
        String pageId = AnalyticsUtils.getPageIdAnnotation(page.getClass());
        Log.v(TAG, "page shown: " + (pageId != null ? pageId : page.getClass().getSimpleName()));
    }
}
