// Stand-in for the Flutter engine's io.flutter.app.FlutterPluginRegistry (v1 embedding): the plug-in keys of one
// Flutter view and the registrars handed to them, all on the view's messenger.
package io.flutter.app;

import android.app.Activity;
import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;

import java.util.LinkedHashSet;
import java.util.Set;

public class FlutterPluginRegistry implements PluginRegistry {
    private final Context context;
    private final BinaryMessenger messenger;
    private final Set<String> pluginKeys = new LinkedHashSet<>();

    public FlutterPluginRegistry(Context context, BinaryMessenger messenger) {
        this.context = context;
        this.messenger = messenger;
    }

    @Override
    public boolean hasPlugin(String key) {
        return pluginKeys.contains(key);
    }

    @Override
    public Registrar registrarFor(String pluginKey) {
        if (pluginKeys.contains(pluginKey)) {
            throw new IllegalStateException("Plugin key " + pluginKey + " is already in use");
        }
        pluginKeys.add(pluginKey);
        // This registrar offers only activity, context and messenger; the Flutter one also hands
        // out the view, textures, asset lookup and result listeners.
        return new Registrar() {
            @Override
            public Activity activity() {
                return context instanceof Activity ? (Activity) context : null;
            }

            @Override
            public Context context() {
                return context.getApplicationContext();
            }

            @Override
            public BinaryMessenger messenger() {
                return messenger;
            }
        };
    }
}
