/*
 * Two entry points, one per embedding. registerWith(PluginRegistry) registers five plugins on a v1
 * registry, guarded by a marker key so that repeat calls with the same registry do nothing.
 * registerWith(FlutterEngine) adds three plugin instances to a v2 engine. alreadyRegisteredWith
 * both checks the marker and sets it.
 */
package io.flutter.plugins;

import com.cydetec.flutter.im.plugin.FlutterImNetworkPlugin;
import com.cydetec.prirevio_flutter_image_plugin.PrirevioFlutterImagePlugin;
import com.ke.flutter.one_notification.OneNotificationPlugin;
import com.ke.flutter.photo_picker.PhotoPickerPlugin;
import com.ke.flutter_basic_memory.FlutterBasicMemoryPlugin;
import com.ke.flutter_phone_plugin.FlutterPhonePlugin;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.PluginRegistry;

/**
 * Registers the Flutter plug-ins whose native halves this app holds (the file the Flutter tool generates):
 * on a v1 registry through their registrars, on a v2 engine as FlutterPlugins.
 */
public final class GeneratedPluginRegistrant {

    public static void registerWith(PluginRegistry registry) {
        // Any call after the first with the same registry returns here, so no plugin is registered
        // twice through this path.
        if (alreadyRegisteredWith(registry)) {
            return;
        }
        // These three take the whole registry through their own init methods, and this method runs
        // no hasPlugin check for them.
        FlutterImNetworkPlugin.init(registry);
        FlutterPhonePlugin.init(registry);
        PrirevioFlutterImagePlugin.init(registry);
        // The registrar key is the plugin's class name, so a plugin already registered under that
        // key is skipped.
        if (!registry.hasPlugin("com.ke.flutter.one_notification.OneNotificationPlugin")) {
            OneNotificationPlugin.registerWith(registry.registrarFor("com.ke.flutter.one_notification.OneNotificationPlugin"));
        }
        if (!registry.hasPlugin("com.ke.flutter.photo_picker.PhotoPickerPlugin")) {
            PhotoPickerPlugin.registerWith(registry.registrarFor("com.ke.flutter.photo_picker.PhotoPickerPlugin"));
        }
    }

    /**
     * There is no guard here, and each call adds new instances to the engine.
     */
    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.addPlugin(new OneNotificationPlugin());
        flutterEngine.addPlugin(new FlutterBasicMemoryPlugin());
        flutterEngine.addPlugin(new PhotoPickerPlugin());
    }

    private static boolean alreadyRegisteredWith(PluginRegistry registry) {
        // The class's own name serves as the marker key.
        String key = GeneratedPluginRegistrant.class.getCanonicalName();
        if (registry.hasPlugin(key)) {
            return true;
        }
        // Taking a registrar records the key, so the next hasPlugin(key) on this registry is true.
        registry.registrarFor(key);
        return false;
    }
}
