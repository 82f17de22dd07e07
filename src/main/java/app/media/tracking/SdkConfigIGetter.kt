/*
 * Reads isEntryExitAggregationEnabled, and PageViewTracker falls back to false on timeout or
 * error.
 */
package app.media.tracking

import com.welredor.android.config.api.model.SdkConfiguration
import kotlin.jvm.functions.Function1

internal object SdkConfigIGetter : Function1<SdkConfiguration, Boolean> {
    override fun invoke(config: SdkConfiguration) = config.isEntryExitAggregationEnabled
}
