package ch.valneza.unity.comments.ui.adapter

import io.flutter.plugin.common.MethodChannel.Result as FlutterMethodResult

/**
 * Kind 0 passes a String to onTextReceived. Any other kind sends a map to the method result.
 */
class DispatchingCallback(val target: Any, val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Unit = when (kind) {
        0 -> StoryCommentsAdapter.onTextReceived(target as StoryCommentsAdapter, arg as String)
        else -> (target as FlutterMethodResult).success(arg as Map<String, Any?>)
    }
}
