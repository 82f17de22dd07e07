/*
 * Adapts either a SessionEngineLambda or an SdkConfigurationIdMapper to an RxJava Function, chosen
 * by kind.
 */
package app.engine.rx

import app.analytics.SdkConfigurationIdMapper
import io.reactivex.functions.Function

internal class FunctionAdapter2(
    private val function: Any,
    private val kind: Int
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        // kind 0 takes any input. Any other kind requires the input to be an SdkConfiguration.
        return when (kind) {
            0 -> (function as SessionEngineLambda).invoke(t)
            else -> (function as SdkConfigurationIdMapper).invoke((t as com.welredor.android.config.api.model.SdkConfiguration))
        }
    }
}
