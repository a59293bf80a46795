// Stand-in for the Flutter engine's io.flutter.plugin.common.PluginRegistry (v1 plug-in registry).
package io.flutter.plugin.common;

import android.app.Activity;
import android.content.Context;

public interface PluginRegistry {
    Registrar registrarFor(String pluginKey);

    boolean hasPlugin(String key);

    interface Registrar {
        Activity activity();

        Context context();

        BinaryMessenger messenger();
    }
}
