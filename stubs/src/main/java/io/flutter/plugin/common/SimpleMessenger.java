// Stand-in part of the Flutter engine: the message router of one engine, channel name -> handler.
// Messages that the native side sends toward Dart are kept in order (there is no Dart side to run them).
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimpleMessenger implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private final List<Object[]> sentToDart = new ArrayList<>();

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void send(String channel, Object message, BinaryReply reply) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler != null) {
            handler.onMessage(message, reply);
        } else if (reply != null) {
            reply.reply(null);
        }
    }

    public boolean hasHandler(String channel) {
        return handlers.containsKey(channel);
    }

    /** Records a native -> Dart message (channel, MethodCall). */
    public void toDart(String channel, Object message) {
        sentToDart.add(new Object[]{channel, message});
    }

    /** The native -> Dart messages so far, as {channel, MethodCall} pairs. */
    public List<Object[]> getSentToDart() {
        return sentToDart;
    }
}
