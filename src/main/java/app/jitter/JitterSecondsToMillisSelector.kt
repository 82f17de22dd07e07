/*
 * Reads the configured jitter window in seconds and converts it to milliseconds, e.g. 3 becomes
 * 3000; overflow saturates at Long.MAX_VALUE.
 */
package app.jitter

import com.welredor.android.config.api.model.SdkConfiguration
import java.util.concurrent.TimeUnit

internal object JitterSecondsToMillisSelector : (SdkConfiguration) -> Long {

    override fun invoke(configuration: SdkConfiguration): Long {
        return TimeUnit.MILLISECONDS.convert(configuration.jitterSeconds, TimeUnit.SECONDS)
    }
}
