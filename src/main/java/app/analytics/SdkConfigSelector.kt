package app.analytics

import com.welredor.android.config.api.model.SdkConfiguration

/**
 * Returns configuration.clm.enabled untyped; SelectClmTracker maps it through SwitchFunction.
 */
object SdkConfigSelector : (SdkConfiguration) -> Any? {
    override fun invoke(configuration: SdkConfiguration) = configuration.clm.enabled
}
