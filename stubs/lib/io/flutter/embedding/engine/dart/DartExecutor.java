// Stand-in for the Flutter engine (not served by the registry): the members that the app calls.
// No Dart code runs; channels deliver the app side of each call.
package io.flutter.embedding.engine.dart;

import androidx.annotation.Nullable;
import io.flutter.plugin.common.BinaryMessenger;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The engine's messenger: a message sent on a channel reaches the handler set for it, if any. */
public final class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();

    public static final class DartEntrypoint {
        public static DartEntrypoint createDefault() { return new DartEntrypoint(); }
    }

    public BinaryMessenger getBinaryMessenger() { return this; }

    @Override
    public void send(String channel, @Nullable Object message, @Nullable BinaryReply callback) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler != null) {
            handler.onMessage(message, callback != null ? callback : r -> {});
        } else if (callback != null) {
            callback.reply(null);
        }
    }

    @Override
    public void setMessageHandler(String channel, @Nullable BinaryMessageHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }
}
