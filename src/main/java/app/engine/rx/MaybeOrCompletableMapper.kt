package app.engine.rx

import app.sdk.engine.CompletableProvider
import io.reactivex.functions.Function

// kind 0 maps to a MaybeSource, any other kind to a CompletableSource
class MaybeOrCompletableMapper(
    val delegate: Any,
    val kind: Int,
) : Function<SdkResult, Any> {
    /**
     * Input is declared SdkResult but cast to SdkResult.Failed; any other result throws
     * ClassCastException.
     */
    override fun apply(t: SdkResult): Any = when (kind) {
        0 -> (delegate as ConfigurationMapper).invoke(t as SdkResult.Failed)
        else -> (delegate as CompletableProvider).invoke(t as SdkResult.Failed)
    }
}
