package com.cydetec.alliance.dig;

import android.content.Context;

import com.cydetec.alliance.analytics.AnalyticsEnv;
import com.cydetec.alliance.util.UriUtil;
import com.cydetec.common.dig.DigApiClient;
import com.cydetec.common.dig.DigConfig;
import com.cydetec.common.dig.DigHomeSendApiClient;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

/**
 * Process-wide holder of the dig upload client, created once by init.
 */
public class DigStatisticsManager {
    public static ChangeQuickRedirect changeQuickRedirect;

    private DigApiClient mDigApiClient;
    private static volatile DigStatisticsManager sInstance;

    public static void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 5192, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Double-checked locking: volatile on sInstance ensures a thread that skips the lock sees
        // a fully built instance. Later init calls keep the first context.
        if (sInstance == null) {
            synchronized (DigStatisticsManager.class) {
                if (sInstance == null) {
                    sInstance = new DigStatisticsManager(context);
                }
            }
        }
    }

    private DigStatisticsManager(Context context) {
        List<Interceptor> headerInterceptors = new ArrayList<>();
        // Every upload request carries the shared header interceptor from ServiceGenerator.
        headerInterceptors.add(ServiceGenerator.getHeaderInterceptor());
        mDigApiClient = new DigHomeSendApiClient(context, headerInterceptors, new DigUploadConfig());
    }

    /**
     * Dig数据上传配置
     */
    public class DigUploadConfig implements DigConfig {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public String getServerType() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5193, new Class[0], String.class);
            if (patchProxyResult.isSupported) {
                return (String) patchProxyResult.result;
            }
            return AnalyticsEnv.getUploadServerType();
        }

        @Override
        public boolean isPrintLogCat() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5194, new Class[0], Boolean.TYPE);
            if (patchProxyResult.isSupported) {
                return ((Boolean) patchProxyResult.result).booleanValue();
            }
            return UriUtil.isDebug();
        }
    }

}
