package app.analytics

import com.welredor.android.config.api.model.SdkConfiguration

/**
 * Returns configuration.H.a untyped; SelectClmTracker maps it through SwitchFunction.
 */
object SdkConfigSelector : (SdkConfiguration) -> Any? {
    override fun invoke(configuration: SdkConfiguration) = configuration.H.a
}
