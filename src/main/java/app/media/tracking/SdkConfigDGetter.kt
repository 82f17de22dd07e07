/*
 * Reads engagementEventInterval, and PageViewTracker uses 0L in its place when no config arrives
 * in time.
 */
package app.media.tracking

import com.welredor.android.config.api.model.SdkConfiguration
import kotlin.jvm.functions.Function1

internal object SdkConfigDGetter : Function1<SdkConfiguration, Long> {
    override fun invoke(config: SdkConfiguration) = config.engagementEventInterval
}
