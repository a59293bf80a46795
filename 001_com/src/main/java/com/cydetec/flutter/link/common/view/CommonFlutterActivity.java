/*
 * Flutter activity with a title bar that wires up the plugin set its page needs and passes all
 * launching intent extras to Flutter as one JSON string. initPlugins takes the registry from the
 * Flutter view and registers the base, router, IM network, IM basic and custom report plugins. It
 * also initialises CommonSdk and LibConfig, then sets the back icon. setFlutterUrl serialises the
 * extras.
 */
package com.cydetec.flutter.link.common.view;

import android.content.Context;

import com.prirevio.flutter.base.BasePlugin;
import com.prirevio.flutter.base.plugins.RouterPlugin;
import com.prirevio.flutter.base.view.BaseFlutterActivity;
import com.example.flutterimportal.R;
import com.ke.flutter.customreport.FlutterCustomReportPlugin;
import com.cydetec.common.utils.CommonSdk;
import com.cydetec.common.utils.init.CommonSdkDependency;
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

public class CommonFlutterActivity extends BaseFlutterActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void initPlugins() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10430, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // All plugin registrations below go to this registry, taken from the current Flutter view.
        final FlutterPluginRegistry mRegistry = getFlutterView().getPluginRegistry();
        BasePlugin.init(mRegistry);
        RouterPlugin.init(mRegistry);
        // CommonSdk is started here with its debug flag fixed to true.
        CommonSdk.init(this, new CommonSdkDependency() {
            @Override
            public boolean isDebug() {
                return true;
            }
        });
        FlutterImNetworkPlugin.init(mRegistry);
        FlutterImBasicPlugin.init(mRegistry);
        FlutterCustomReportPlugin.init(mRegistry);

        LibConfig.init(new Callback(getApplicationContext()));
        setLeftViewDrawable(getResources().getDrawable(R.mipmap.icon_back_normal));
    }

    /**
     * Returns fixed configuration to LibConfig: environment type 0, null git version and logging
     * off, with the given context as the application context.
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


    @Override
    public boolean hasStatusBar() {
        return true;
    }

    @Override
    public String setFlutterUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10431, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // With no intent or no extras, the page gets an empty string rather than "{}".
        if (getIntent() == null || getIntent().getExtras() == null) {
            return "";
        }
        Map<String, Object> mMap = new HashMap<>();
        for (String key : getIntent().getExtras().keySet()) {
            mMap.put(key, getIntent().getExtras().get(key));
        }
        // Extras keep their types through Gson, e.g. id=5 and name="a" become {"id":5,"name":"a"};
        // key order follows the bundle.
        return GsonUtils.getGsonInstance().toJson(mMap);
    }
}
