/*
 * Adapts one of two function types to an RxJava Function, chosen by kind.
 */
package app.engine.rx

import io.reactivex.functions.Function
import app.analytics.OnConfigLoaded

internal class CompletableAdapter(
    private val function: Any,
    private val kind: Int
) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        // kind 0 expects a ShouldPublishTransitionEventsProvider. Any other kind expects
        // OnConfigLoaded with a Pair input, and a wrong type throws ClassCastException.
        return when (kind) {
            0 -> (function as ShouldPublishTransitionEventsProvider).invoke(t)
            else -> (function as OnConfigLoaded).invoke((t as kotlin.Pair<kotlin.Boolean, com.welredor.android.config.api.model.SdkConfiguration>))
        }
    }
}
