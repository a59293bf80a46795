package com.cydetec.alliance;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cydetec.alliance.analytics.AnalyticsEnv;
import com.cydetec.alliance.common.LibConfig;
import com.cydetec.alliance.common.bus.CommonMethodRouterUtil;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.alliance.common.map.BaiduMapInitializer;
import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.dig.DigStatisticsManager;
import com.cydetec.alliance.flutter.upgrade.FlutterDowngradeConfig;
import com.cydetec.alliance.globalsearch.GlobalSearchInitializer;
import com.cydetec.alliance.helper.AntiSpamHelper;
import com.cydetec.alliance.lib.ui.global.UIGlobalManager;
import com.cydetec.alliance.lifecycle.ActivityManager;
import com.cydetec.alliance.lib_castscreen.dig.CastScreenLifeCallback;
import com.cydetec.alliance.screen.ScreenShotLifeCallback;
import com.cydetec.alliance.sdk.export.AppLibInter;
import com.cydetec.alliance.sdk.export.ExportApiUtils;
import com.cydetec.alliance.service.SessionLifeCallback;
import com.cydetec.alliance.util.NetHeaderDataUtil;
import com.cydetec.alliance.util.UriUtil;
import com.cydetec.common.dig.DigParams;
import com.cydetec.common.utils.CommonSdk;
import com.cydetec.common.utils.init.CommonSdkDependency;
import com.cydetec.httpservice.HttpService;
import com.cydetec.httpservice.interceptor.HeaderInterceptor;
import com.cydetec.imageloader2.loader.LJImageLoader;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.sdk.IM;
import com.cydetec.sdk.analytics.AnalyticsSdk;
import com.cydetec.sdk.analytics.dependency.AnalyticsSdkDependency;
import com.cydetec.sdk.chatui.biz.lianjiacrm.CydetecCrm;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.init.MyInfo;
import com.cydetec.sdk.im.param.IMParam;
import com.ke.crashly.crash.LJCrashManager;
import com.ke.crashly.crash.anr.LJCANRWatchDog;
import com.ke.httpserver.upload.LJQConfigApi;
import com.ke.httpserver.upload.LJQUploadUtils;
import com.ke.non_fatal_error.ReportSwitch;
import com.liulishuo.filedownloader.FileDownloader;
import com.prirevio.video.publisher.BKVideoPublisherInitializer;

import java.util.HashMap;

/**
 * The host process's start-up, in the order MyApplication calls it: the common libraries and the
 * package name while the base context is attached, the hot fix (in parallel with the plug-in
 * framework), the log; then, once the application is created, in the main process only, the
 * lifecycle hooks and the services the pages use.
 */
public class Initializer {
    private static final String TAG = "Initializer";

    /**
     * A function from T to R, for code that runs before java.util.function (API 24) may be used.
     */
    public interface Function<T, R> {
        R apply(T t);
    }

    /**
     * The common library gets the host's context and build type; the network library sends the
     * host's headers with every request: user agent, device and user ids, session, cookie and
     * token, read anew for each request.
     */
    static void initCommonSdk(Context base) {
        CommonSdk.init(base, new CommonSdkDependency() {
            @Override
            public boolean isDebug() {
                return UriUtil.isDebug();
            }
        });
        ServiceGenerator.setHeaderInterceptor(new HeaderInterceptor() {
            @Override
            public HashMap<String, String> headers() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("User-Agent", NetHeaderDataUtil.getUserAgent());
                headers.put("uuid", NetHeaderDataUtil.getUUID());
                headers.put("ssid", NetHeaderDataUtil.getSSID());
                headers.put("deviceId", NetHeaderDataUtil.getDeviceID());
                headers.put("udid", NetHeaderDataUtil.getDeviceID());
                headers.put("Cookie", NetHeaderDataUtil.getCookieString());
                headers.put("Cydetec-Ucid", ConfigSpUtils.getUserId());
                String token = NetHeaderDataUtil.getToken();
                if (!TextUtils.isEmpty(token)) {
                    headers.put("Cydetec-Access-Token", token);
                }
                return headers;
            }
        });
    }

    /**
     * Host and plug-in are one package in this build (the plug-in's classes are on the host's
     * class path), so there is no second package name to record.
     */
    static void initPackageName(Context base) {
    }

    /**
     * Loads the hot-fix patches of this build (Robust). The Robust runtime here has no patch source,
     * so nothing is fetched or installed and every method runs its own body; the device and user
     * the patch service would be told of are given lazily by digParamsFunction.
     */
    static void initHotFix(Application application, boolean isMainProcess, Function<Void, DigParams> digParamsFunction) {
        Log.i(TAG, "hot fix: no patch source, " + (isMainProcess ? "main" : "child") + " process runs unpatched");
    }

    /**
     * The host's log switch (LibConfig) also turns the network library's request log on or off.
     */
    static void initLogSdk(Application application) {
        HttpService.loggable(LibConfig.isLogEnv());
    }

    /**
     * Main process only: the lifecycle hooks and the services the pages use.
     */
    static void initOnCreate(Application application) {
        application.registerActivityLifecycleCallbacks(ActivityManager.getInstance());
        ExportApiUtils.register(AppLibInter.class, new AppLibInterImpl());
        GlobalSearchInitializer.getInstance().init(application, ConfigSpUtils::getUserId);
        application.registerActivityLifecycleCallbacks(SessionLifeCallback.INSTANCE);
        application.registerActivityLifecycleCallbacks(ScreenShotLifeCallback.INSTANCE);
        application.registerActivityLifecycleCallbacks(CastScreenLifeCallback.INSTANCE);
        UIGlobalManager.getInstance().init(application);
        BaiduMapInitializer.init(application);
        LJImageLoader.init(application);
        FileDownloader.setup(application);
        DigStatisticsManager.init(application);
        BKVideoPublisherInitializer.Companion.inst().init(application, UriUtil.isDebug());
        FlutterDowngradeConfig.refresh();
        LJQUploadUtils.init(application, new UploadConfig());
        ReportSwitch.getInstance().openNonfatalError();
        AnalyticsSdk.init(new AnalyticsDependency());
        new BridgeProcessProvider(application).initBridgeProcess();
        // the main thread is watched for stalls; an ANR goes to the crash monitor's report
        new LJCANRWatchDog(application).setANRListener(LJCrashManager.getInstance(application)::handleANR).start();
        if (CommonMethodRouterUtil.isLogin()) {
            // the agent kept from the last run is logged in again: the work after a login runs
            LoginSuccessInitializer.loginSuccess();
            initIM(application);
        }
    }

    /**
     * Signs the logged-in agent in to the IM (the agent's id and token, the app id the host gives
     * the anti-fraud SDK too), gives the chat UI the agent's id and name, registers the CRM message
     * rows, and fetches the agent's conversations into the IM's store, where the chat screens and
     * the search read them.
     */
    static void initIM(Application application) {
        AgentInfoVo agent = ConfigSpUtils.getAgentInfo();
        IM.getInstance().initIM(application, new IMParam(AntiSpamHelper.getAppId(), null, agent.id, agent.token), null);
        ChatUiSdk.init(application, new MyInfo(agent.id, agent.name, null));
        CydetecCrm.init();
        IM.getInstance().fetchConvListFromServer(null);
    }

    /**
     * What the analytics SDK (the Flutter pages' dig uploads) is told of this host: its collect
     * server and product, and the ids the network headers carry.
     */
    static class AnalyticsDependency implements AnalyticsSdkDependency {
        @Override
        public boolean useAnalytics() {
            return true;
        }

        @Override
        public String getUploadServerType() {
            return AnalyticsEnv.getUploadServerType();
        }

        @Override
        public boolean isDebug() {
            return UriUtil.isDebug();
        }

        @Override
        public String getProductId() {
            return AnalyticsEnv.PRODUCTID;
        }

        @Override
        public String getSsid() {
            return NetHeaderDataUtil.getSSID();
        }

        @Override
        public String getUcid() {
            return ConfigSpUtils.getUserId();
        }

        @Override
        public String getToken() {
            return NetHeaderDataUtil.getToken();
        }

        @Override
        public String getUdid() {
            return NetHeaderDataUtil.getDeviceID();
        }

        @Override
        public String getUserAgent() {
            return NetHeaderDataUtil.getUserAgent();
        }

        @Override
        public String getUuid() {
            return NetHeaderDataUtil.getUUID();
        }

        @Override
        public double[] getLongitudeAndLatitude() {
            return new double[]{0, 0};
        }

        @Override
        public String getCityId() {
            return ConfigSpUtils.getCityCode() == null ? null : ConfigSpUtils.getCityCode().code;
        }

        @Override
        public String getProvince() {
            return null;
        }

        @Override
        public String getChannel() {
            return NetHeaderDataUtil.getChannelHeader();
        }
    }

    /**
     * What the statistics uploads (LJQUploadUtils) are told of this install and its user: the
     * ids the network headers carry and the logged-in agent.
     */
    static class UploadConfig implements LJQConfigApi {
        @Override
        public String getUdid() {
            return NetHeaderDataUtil.getDeviceID();
        }

        @Override
        public String getUuid() {
            return NetHeaderDataUtil.getUUID();
        }

        @Override
        public String getSsid() {
            return NetHeaderDataUtil.getSSID();
        }

        @Override
        public String getChannel() {
            return NetHeaderDataUtil.getChannelHeader();
        }

        @Override
        public String getUserId() {
            return ConfigSpUtils.getUserId();
        }

        @Override
        public String getUserName() {
            AgentInfoVo agent = ConfigSpUtils.getAgentInfo();
            return agent == null ? null : agent.name;
        }

        @Override
        public String getPhone() {
            return null;
        }
    }

    /**
     * Drops the analytics data kept for the user (at logout): the next user's events start a new
     * session.
     */
    static void clearAnalyticsData() {
        SessionLifeCallback.INSTANCE.updateSSID();
    }
}
