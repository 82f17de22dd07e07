package app.profile

import io.flutter.plugin.common.MethodChannel.Result as FlutterMethodResult

class ArticlesCallback(
    private val result: FlutterMethodResult,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // Null or non-String data makes this cast throw.
        val typedData = data as String
        result.success(typedData)
    }
}

// The profile channel's name for this reply (getIxteTro).
typealias ArticlesHistoryCallback = ArticlesCallback
