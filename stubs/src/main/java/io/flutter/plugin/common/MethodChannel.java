// Stand-in for the Flutter engine's io.flutter.plugin.common.MethodChannel: a named channel on a messenger.
// Calls from "Dart" arrive through BinaryMessenger.send(name, MethodCall, reply); invokeMethod goes toward Dart.
package io.flutter.plugin.common;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(final MethodCallHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, new BinaryMessenger.BinaryMessageHandler() {
            @Override
            public void onMessage(Object message, final BinaryMessenger.BinaryReply reply) {
                // A handler that throws is not caught here, whereas the Flutter channel catches it
                // and replies with an error.
                handler.onMethodCall((MethodCall) message, new Result() {
                    @Override
                    public void success(Object result) {
                        if (reply != null) reply.reply(result);
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        // The error comes back as an ErrorReply object, not as an envelope encoded
                        // by a codec as in Flutter.
                        if (reply != null) reply.reply(new ErrorReply(errorCode, errorMessage, errorDetails));
                    }

                    @Override
                    public void notImplemented() {
                        if (reply != null) reply.reply(NOT_IMPLEMENTED);
                    }
                });
            }
        });
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        MethodCall call = new MethodCall(method, arguments);
        if (messenger instanceof SimpleMessenger) {
            ((SimpleMessenger) messenger).toDart(name, call);
        }
        // The callback hears notImplemented at once, as no Dart side answers; the Flutter channel
        // waits for Dart's reply.
        if (callback != null) {
            callback.notImplemented();
        }
    }

    /** The reply of a handler that answered notImplemented. */
    public static final Object NOT_IMPLEMENTED = new Object() {
        @Override
        public String toString() {
            return "notImplemented";
        }
    };

    /** The reply of a handler that answered error(...). */
    public static final class ErrorReply {
        public final String code;
        public final String message;
        public final Object details;

        ErrorReply(String code, String message, Object details) {
            this.code = code;
            this.message = message;
            this.details = details;
        }
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
