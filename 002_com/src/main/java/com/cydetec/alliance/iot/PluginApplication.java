/*
 * Sets up the plugin when its Application is created. It themes the base context, then takes the
 * plugin context from LjPlugin and registers activity lifecycle callbacks on that context's
 * application. It also starts statistics, registers the event bus binder, passes the alliance base
 * URL to Flutter through the router and initializes the band module.
 */
package com.cydetec.alliance.iot;

import android.app.Application;
import android.content.Context;

import com.ke.ljplugin.LjPlugin;
import com.cydetec.iot.common.base.MyLifecycleCallback;
import com.cydetec.iot.common.bus.CommonMethodRouterUtil;
import com.cydetec.iot.common.dig.DigStatisticsManager;
import com.cydetec.iot.common.flutter.FlutterConstants;
import com.cydetec.iot.common.util.UriUtil;
import com.cydetec.router2.Router;
import com.cydetec.smartband.SyncDataLifeCycleCallback;
import com.cydetec.smartband.util.PluginEventBusUtil;

public class PluginApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        getBaseContext().setTheme(R.style.Theme);
        // Lifecycle callbacks and init calls target the plugin context's application, not this
        // instance, so they observe activities wherever that application runs them.
        Context context = LjPlugin.getPluginContext();
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(
                MyLifecycleCallback.getInstance());
        DigStatisticsManager.init(context);

        PluginEventBusUtil.registerBinder();

        registerBaseUrl4Flutter();

        CommonMethodRouterUtil.initBand(context.getApplicationContext());
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new SyncDataLifeCycleCallback());
    }

    private void registerBaseUrl4Flutter() {
        Router.create(FlutterConstants.FRS_SET_BASE_URL)
                .with("bizID", "alliance")
                .with("baseUrl", UriUtil.getLinkUriBase())
                .call();
    }

}
