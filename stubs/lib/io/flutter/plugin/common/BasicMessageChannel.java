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
}
