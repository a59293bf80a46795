// Stand-in for the Flutter engine's io.flutter.plugin.common.BinaryMessenger (the engine is a host that is not rebuilt).
// Messages travel as plain objects (a MethodCall one way, the reply value the other); no codec, no Dart side.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    /** Delivers a message to the handler of {@code channel}; the handler answers through {@code reply}. */
    void send(String channel, Object message, BinaryReply reply);

    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(Object reply);
    }
}
