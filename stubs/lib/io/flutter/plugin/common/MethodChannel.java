// Stand-in for io.flutter.plugin.common.MethodChannel (Flutter embedding, not served by a
// registry): the handler of calls from the Flutter side and the result it answers through.
package io.flutter.plugin.common;

public final class MethodChannel {
    private MethodChannel() {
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
