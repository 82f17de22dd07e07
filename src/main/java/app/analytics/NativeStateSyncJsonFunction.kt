package app.analytics

import com.welredor.android.engine.api.ScriptApi

/**
 * Adapts the receiver's getNativeStateSyncJson to a plain function type.
 */
internal class NativeStateSyncJsonFunction(private val receiver: ScriptApi) : (String) -> String {
    override fun invoke(
        p1: String
    ): String = receiver.getNativeStateSyncJson(p1)
}
