package ch.valneza.unitystory.ui.fullscreen

import io.flutter.plugin.common.MethodChannel.Result as FlutterMethodResult

// The profile channel's getReactionsConfig (kind 1): passes the reaction rules text back to
// Flutter.
class ReactionsConfigCallback(private val result: FlutterMethodResult, kind: Int) : (String) -> Unit {
    override fun invoke(rules: String) = result.success(rules)
}
