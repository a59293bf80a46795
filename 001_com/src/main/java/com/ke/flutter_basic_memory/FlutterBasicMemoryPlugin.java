package com.ke.flutter_basic_memory;

import android.os.Handler;
import android.os.Message;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

/**
 * Asks the Dart side of an engine, on the "flutter_basic_memory" channel, for its memory usage and the name of
 * the widget on screen; the answer reaches the callback as the obj of a Message (null when Dart has none).
 */
public class FlutterBasicMemoryPlugin implements FlutterPlugin {
    public static final String CHANNEL = "flutter_basic_memory";

    private MethodChannel channel;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        channel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL);
        MemPluginHelper.getInstance().setFlutterPlugin(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel = null;
    }

    public void getMemoryUsages(Handler.Callback callback) {
        ask("getMemoryUsages", callback);
    }

    public void getCurrentWidgetName(Handler.Callback callback) {
        ask("getCurrentWidgetName", callback);
    }

    private void ask(String method, final Handler.Callback callback) {
        if (channel == null) {
            deliver(callback, null);
            return;
        }
        channel.invokeMethod(method, null, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                deliver(callback, result);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                deliver(callback, null);
            }

            @Override
            public void notImplemented() {
                deliver(callback, null);
            }
        });
    }

    private static void deliver(Handler.Callback callback, Object value) {
        if (callback != null) {
            Message msg = Message.obtain();
            msg.obj = value;
            callback.handleMessage(msg);
        }
    }
}
