/*
 * Receives video tracking calls from a Flutter method channel, together with the channel's result
 * object for the reply.
 */
package app.tracking;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public interface VideoTrackingCallback {
    public void trackVideo(MethodCall methodCall, MethodChannel.Result result);
}
