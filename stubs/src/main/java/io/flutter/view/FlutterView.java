// Stand-in for the Flutter engine's io.flutter.view.FlutterView (v1 embedding). There is no engine and no Dart
// code here: the view is an empty frame that owns the messenger of its channels and its plug-in registry.
package io.flutter.view;

import android.content.Context;
import android.widget.FrameLayout;

import io.flutter.app.FlutterPluginRegistry;
import io.flutter.plugin.common.SimpleMessenger;

public class FlutterView extends FrameLayout implements io.flutter.plugin.common.BinaryMessenger {
    private final SimpleMessenger messenger = new SimpleMessenger();
    private final FlutterPluginRegistry pluginRegistry;
    private String initialRoute = "/";
    private boolean attached = true;

    public FlutterView(Context context) {
        super(context);
        pluginRegistry = new FlutterPluginRegistry(context, messenger);
    }

    public FlutterPluginRegistry getPluginRegistry() {
        return pluginRegistry;
    }

    public void setInitialRoute(String route) {
        initialRoute = route;
    }

    public String getInitialRoute() {
        return initialRoute;
    }

    public void onStart() {
    }

    public void onPostResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void destroy() {
        attached = false;
    }

    public boolean isAttached() {
        return attached;
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        messenger.setMessageHandler(channel, handler);
    }

    @Override
    public void send(String channel, Object message, BinaryReply reply) {
        messenger.send(channel, message, reply);
    }

    public SimpleMessenger getMessenger() {
        return messenger;
    }
}
