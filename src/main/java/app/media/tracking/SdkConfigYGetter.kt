/*
 * Reads engagementEnabled, and PageViewTracker falls back to false when config is missing or late.
 */
package app.media.tracking

import com.welredor.android.config.api.model.SdkConfiguration
import kotlin.jvm.functions.Function1

internal object SdkConfigYGetter : Function1<SdkConfiguration, Boolean> {
    override fun invoke(config: SdkConfiguration) = config.engagementEnabled
}
