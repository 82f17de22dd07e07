/*
 * Forwards every channel call, with its result, to trackVideo, which this handler takes by
 * delegation from the injected VideoTrackingCallback.
 */
package app.myview.channel

import app.tracking.VideoTrackingCallback
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class MyViewVideoChannelHandler(private val videoTrackingDelegate: VideoTrackingCallback) :
    MethodChannel.MethodCallHandler, VideoTrackingCallback by videoTrackingDelegate {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        trackVideo(call, result)
    }
}
