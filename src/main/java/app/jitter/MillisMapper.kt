/*
 * Adapts JitterSecondsToMillisSelector to an Rx Function, so each configuration maps to its jitter
 * window in milliseconds.
 */
package app.jitter

import com.welredor.android.config.api.model.SdkConfiguration
import io.reactivex.functions.Function

internal class MillisMapper(
    private val function: JitterSecondsToMillisSelector
): Function<SdkConfiguration, Long> {

    override fun apply(configuration: SdkConfiguration) = function.invoke(configuration)
}
