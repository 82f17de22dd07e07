/*
 * Reads isEntryExitAggregationEnabled from a configuration; BooleanFunctionAdapter depends on it
 * and casts the result to Boolean.
 */
package app.media.tracking

import com.welredor.android.config.api.model.SdkConfiguration

object SdkConfigIAccessor: Function1<SdkConfiguration, Any?> {
    override fun invoke(sdkConfiguration: SdkConfiguration): Any? {
        return sdkConfiguration.isEntryExitAggregationEnabled
    }
}
