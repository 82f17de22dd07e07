/*
 * Returns the configuration's isEntryExitAggregationEnabled value, typed as Any?, with the same
 * body as SdkConfigIAccessor.
 */
package app.media.tracking

import com.welredor.android.config.api.model.SdkConfiguration

object SdkConfigIProjection: Function1<SdkConfiguration, Any?> {
    override fun invoke(sdkConfiguration: SdkConfiguration): Any? {
        return sdkConfiguration.isEntryExitAggregationEnabled
    }
}
