/*
 * Passes a reply, cast to a string-keyed map, straight to the Flutter method result; a non-map
 * value makes the cast throw before success is called.
 */
package app.profile

import io.flutter.plugin.common.MethodChannel.Result as FlutterMethodResult

class MapSuccessCallback(
    private val result: FlutterMethodResult,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?) {
        val typedData = data as Map<String, Any>
        result.success(typedData)
    }
}

// The profile channel's name for this reply (getStatistics).
typealias StatisticsCallback = MapSuccessCallback
