/*
 * Sends tracking events to the analytics server through a single DigApiClient. init must run
 * first: it builds the one instance, whose client gets the shared header interceptor and a
 * DigUploadConfig. Until then, post silently drops events. post packs one event with the user id,
 * the session id and a timestamp into a DigPostItemData, adds device and session parameters from
 * NetHeaderDataUtil, and hands both to the client. The callback ignores success and failure.
 */
package com.cydetec.alliance.dig;

import android.content.Context;

import com.cydetec.alliance.analytics.AnalyticsEnv;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.alliance.service.SessionLifeCallback;
import com.cydetec.alliance.util.NetHeaderDataUtil;
import com.cydetec.alliance.util.UriUtil;
import com.cydetec.common.dig.DigApiClient;
import com.cydetec.common.dig.DigCallBack;
import com.cydetec.common.dig.DigConfig;
import com.cydetec.common.dig.DigHomeSendApiClient;
import com.cydetec.common.dig.DigParams;
import com.cydetec.common.dig.DigPostItemData;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

public class DigStatisticsManager {
    public static ChangeQuickRedirect changeQuickRedirect;

    private DigApiClient mDigApiClient;
    /**
     * Volatile so that the double-checked creation in init publishes a fully built instance to
     * threads calling post.
     */
    private static volatile DigStatisticsManager sInstance;

    public static void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 5192, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        if (sInstance == null) {
            synchronized (DigStatisticsManager.class) {
                if (sInstance == null) {
                    // Only the first init builds the client; later calls, even with another
                    // Context, change nothing.
                    sInstance = new DigStatisticsManager(context);
                }
            }
        }
    }

    private DigStatisticsManager(Context context) {
        List<Interceptor> headerInterceptors = new ArrayList<>();
        headerInterceptors.add(ServiceGenerator.getHeaderInterceptor());
        // DigUploadConfig is an inner class, so it is created here where an enclosing instance
        // exists.
        mDigApiClient = new DigHomeSendApiClient(context, headerInterceptors, new DigUploadConfig());
    }

    /**
     * Sends one tracking record: event id and event, the product line (pid) and page (uicode) it
     * belongs to, and its content, with the agent and the session. Nothing is sent before init.
     */
    public static void post(String eventId, String event, String productId, String uiCode, Map<String, Object> action) {
        // The field is read once into a local, so the null check and the later use see the same
        // instance.
        DigStatisticsManager manager = sInstance;
        if (manager == null) {
            return;
        }
        DigPostItemData data = new DigPostItemData();
        data.setUcid(ConfigSpUtils.getUserId());
        data.setSsid(SessionLifeCallback.INSTANCE.getSSID());
        // Epoch milliseconds, sent as a decimal string.
        data.setTime(String.valueOf(System.currentTimeMillis()));
        data.setProductId(productId);
        data.setUiCode(uiCode);
        data.setEventId(eventId);
        data.event = event;
        if (action != null && !action.isEmpty()) {
            // Gson turns the map into a JSON object tree; a null or empty map leaves the action
            // unset rather than sending {}.
            data.setAction(new Gson().toJsonTree(action).getAsJsonObject());
        }
        DigParams params = new DigParams();
        params.setUdid(NetHeaderDataUtil.getDeviceID());
        params.setUuid(NetHeaderDataUtil.getUUID());
        // The session id here comes from NetHeaderDataUtil, while the item itself took its session
        // id from SessionLifeCallback.
        params.setSsid(NetHeaderDataUtil.getSSID());
        params.setToken(NetHeaderDataUtil.getToken());
        params.setUserAgent(NetHeaderDataUtil.getUserAgent());
        // The list always holds just this one event.
        manager.mDigApiClient.postMethod(Collections.singletonList(data), new DigCallBack() {
            @Override
            public void success() {
            }

            @Override
            public void error(Throwable e) {
            }
        }, params);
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
            // Read on each call, so changes to AnalyticsEnv apply to later uploads.
            return AnalyticsEnv.getUploadServerType();
        }

        @Override
        public boolean isPrintLogCat() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5194, new Class[0], Boolean.TYPE);
            if (patchProxyResult.isSupported) {
                return ((Boolean) patchProxyResult.result).booleanValue();
            }
            // Log output follows UriUtil.isDebug().
            return UriUtil.isDebug();
        }
    }

}
