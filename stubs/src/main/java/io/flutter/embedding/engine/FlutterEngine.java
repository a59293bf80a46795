// Stand-in for the Flutter engine's io.flutter.embedding.engine.FlutterEngine (v2 embedding). No Dart VM: the
// engine is the messenger of its channels and the holder of the plug-ins attached to it.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.SimpleMessenger;

import java.util.ArrayList;
import java.util.List;

public class FlutterEngine {
    private final Context context;
    private final SimpleMessenger messenger = new SimpleMessenger();
    private final List<FlutterPlugin> plugins = new ArrayList<>();

    public FlutterEngine(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public BinaryMessenger getDartExecutor() {
        return messenger;
    }

    /** Attaches a plug-in to this engine, as the engine's plug-in registry does. */
    public void addPlugin(FlutterPlugin plugin) {
        plugins.add(plugin);
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(context, messenger));
    }

    public void destroy() {
        for (FlutterPlugin plugin : plugins) {
            plugin.onDetachedFromEngine(new FlutterPlugin.FlutterPluginBinding(context, messenger));
        }
        plugins.clear();
    }
}
