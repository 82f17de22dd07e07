package ch.valneza.unity.comments.ui.adapter

import methodchannel.FlutterMethodResult

/**
 * Kind 0 passes a String to onTextReceived. Any other kind sends a map to the method result and
 * returns Unit.
 */
class DispatchingCallback(val kind: Int, val target: Any) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> StoryCommentsAdapter.onTextReceived(target as StoryCommentsAdapter, arg as String)
        else -> {
            (target as FlutterMethodResult).success(arg as Map<String, Any?>)
            Unit
        }
    }
}
