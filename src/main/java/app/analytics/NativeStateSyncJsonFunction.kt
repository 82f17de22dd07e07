/*
 * Adapts ScriptApi.getNativeStateSyncJson into a (String) -> Single<String>, passing the string
 * through unchanged.
 */
package app.analytics

import com.welredor.android.engine.api.ScriptApi
import io.reactivex.Single

internal class NativeStateSyncJsonFunction(private val receiver: ScriptApi) : (String) -> Single<String> {
    override fun invoke(
        p1: String
    ): Single<String> = receiver.getNativeStateSyncJson(p1)
}
