/*
 * Flutter activity without the title bar that registers a broader plugin set and passes its intent
 * extras to Flutter as one JSON string. initPlugins takes the registry from the Flutter view and
 * registers the base, router, cache, crash and statistics plugins. It then configures LibConfig
 * and adds the IM network, IM basic, custom report, image, phone and dig plugins.
 */
package com.cydetec.flutter.link.common.view;

import android.content.Context;

import com.prirevio.flutter.base.BasePlugin;
import com.prirevio.flutter.base.plugins.CachePlugin;
import com.prirevio.flutter.base.plugins.CrashPlugin;
import com.prirevio.flutter.base.plugins.RouterPlugin;
import com.prirevio.flutter.base.plugins.statistics.StatisticsPlugin;
import com.prirevio.flutter.base.view.PureFlutterActivity;
import com.ke.flutter.customreport.FlutterCustomReportPlugin;
import com.ke.flutter.plugin.dig.FlutterDigPlugin;
import com.ke.flutter_phone_plugin.FlutterPhonePlugin;
import com.cydetec.prirevio_flutter_image_plugin.PrirevioFlutterImagePlugin;
import com.cydetec.flutter.flutterimbasicplugin.FlutterImBasicPlugin;
import com.cydetec.flutter.im.net.utils.LibConfig;
import com.cydetec.flutter.im.plugin.FlutterImNetworkPlugin;
import com.cydetec.sdk.analytics.internal.util.GsonUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.flutter.app.FlutterPluginRegistry;

import java.util.HashMap;
import java.util.Map;

public class NoTitleFlutterActivity extends PureFlutterActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String setFlutterUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10433, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // An intent without extras yields an empty string, not an empty JSON object.
        if (getIntent() == null || getIntent().getExtras() == null) {
            return "";
        }
        Map<String, Object> mMap = new HashMap<>();
        for (String key : getIntent().getExtras().keySet()) {
            mMap.put(key, getIntent().getExtras().get(key));
        }
        // Values keep their extra types in the JSON, e.g. a boolean extra stays true rather than
        // "true".
        return GsonUtils.getGsonInstance().toJson(mMap);
    }

    @Override
    public void initPlugins() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10434, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final FlutterPluginRegistry mRegistry = getFlutterView().getPluginRegistry();
        BasePlugin.init(mRegistry);
        RouterPlugin.init(mRegistry);
        CachePlugin.init(mRegistry);
        CrashPlugin.init(mRegistry);
        StatisticsPlugin.init(mRegistry);
        // Configured before the IM network plugin is registered, using the application context
        // held by the callback.
        LibConfig.init(new Callback(getApplicationContext()));

        FlutterImNetworkPlugin.init(mRegistry);
        FlutterImBasicPlugin.init(mRegistry);
        FlutterCustomReportPlugin.init(mRegistry);
        PrirevioFlutterImagePlugin.init(mRegistry);
        FlutterPhonePlugin.init(mRegistry);
        // Registered directly through a registrar keyed by the plugin's class name, without the
        // hasPlugin check that FlutterImNetworkPlugin.init performs.
        FlutterDigPlugin.registerWith(mRegistry.registrarFor(FlutterDigPlugin.class.getName()));
    }

    @Override
    public void onContentChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10435, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Apart from the patch hook, this only defers to the base class.
        super.onContentChanged();
    }

    /**
     * Fixed LibConfig settings: environment type 0, null git version and logging off; returns the
     * context given at construction.
     */
    public static class Callback implements LibConfig.LibConfigCallback{
        public static ChangeQuickRedirect changeQuickRedirect;
        private Context mContext;

        public Callback(Context context) {
            mContext = context;
        }

        @Override
        public Context getApplicationContext() {
            return mContext;
        }

        @Override
        public int getEnvType() {
            return 0;
        }

        @Override
        public String getGitVersion() {
            return null;
        }

        @Override
        public boolean isLogEnv() {
            return false;
        }
    }

}
