// Stand-in for the Flutter engine (not served by the registry): the members that the app calls.
// No Dart code runs; channels deliver the app side of each call.
package io.flutter.plugin.common;

import androidx.annotation.Nullable;

public final class BasicMessageChannel<T> {
    public interface Reply<T> {
        void reply(@Nullable T reply);
    }

    public interface MessageHandler<T> {
        void onMessage(@Nullable T message, Reply<T> reply);
    }

    private final BinaryMessenger messenger;
    private final String name;

    public BasicMessageChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    public void setMessageHandler(@Nullable MessageHandler<T> handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> handler.onMessage((T) message, r -> reply.reply(r)));
    }

    @SuppressWarnings("unchecked")
    public void send(@Nullable T message, @Nullable Reply<T> callback) {
        messenger.send(name, message, callback == null ? null : r -> callback.reply((T) r));
    }
}
