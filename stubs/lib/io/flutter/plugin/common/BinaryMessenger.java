// Stand-in for the Flutter engine (not served by the registry): the members that the app calls.
// No Dart code runs; channels deliver the app side of each call.
package io.flutter.plugin.common;

import androidx.annotation.Nullable;

public interface BinaryMessenger {
    interface BinaryMessageHandler {
        void onMessage(@Nullable Object message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(@Nullable Object reply);
    }

    void send(String channel, @Nullable Object message, @Nullable BinaryReply callback);

    void setMessageHandler(String channel, @Nullable BinaryMessageHandler handler);
}
