// Stand-in for FlutterBoost 1.x com.idlefish.flutterboost.containers.NewBoostFlutterActivity (the Flutter engine
// is a host that is not rebuilt): an Activity holding one (empty) Flutter view for the page named by
// getContainerUrl, with the app's generated plug-in registrant run on that view, as the boost engine does.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.plugin.common.PluginRegistry;
import io.flutter.view.FlutterView;

import java.util.Map;

public class NewBoostFlutterActivity extends Activity {
    private FlutterView flutterView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterView = new FlutterView(this);
        setContentView(flutterView);
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                    .getMethod("registerWith", PluginRegistry.class)
                    .invoke(null, flutterView.getPluginRegistry());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FlutterView getFlutterView() {
        return flutterView;
    }

    /** The Flutter page this container shows. */
    public String getContainerUrl() {
        return "";
    }

    /** The arguments of that page. */
    public Map getContainerUrlParams() {
        return null;
    }
}
