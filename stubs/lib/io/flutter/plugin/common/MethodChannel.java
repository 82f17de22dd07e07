// Stand-in for the Flutter engine (not served by the registry): the members that the app calls.
// No Dart code runs; channels deliver the app side of each call.
package io.flutter.plugin.common;

import androidx.annotation.Nullable;

public class MethodChannel {
    public interface Result {
        void success(@Nullable Object result);
        void error(String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails);
        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Calls that arrive on this channel go to handler; null removes it. */
    public void setMethodCallHandler(@Nullable MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            MethodCall call = (MethodCall) message;
            handler.onMethodCall(call, new Result() {
                @Override public void success(@Nullable Object result) { reply.reply(result); }
                @Override public void error(String code, @Nullable String msg, @Nullable Object details) { reply.reply(null); }
                @Override public void notImplemented() { reply.reply(null); }
            });
        });
    }

    public void invokeMethod(String method, @Nullable Object arguments) { invokeMethod(method, arguments, null); }

    public void invokeMethod(String method, @Nullable Object arguments, @Nullable Result callback) {
        messenger.send(name, new MethodCall(method, arguments), callback == null ? null : callback::success);
    }
}
