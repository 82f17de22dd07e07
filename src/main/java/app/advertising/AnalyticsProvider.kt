package app.advertising

import android.content.Context
import com.obleno.common.analytics.AnalyticsCollector
import com.obleno.sdk.OblenoSDK

/**
 * The audio-ad SDK's shared state: the application context given to the SDK at initialisation and
 * the analytics collector of its modules.
 */
object AnalyticsProvider {
    @JvmStatic
    val applicationContext: Context?
        get() = OblenoSDK.application?.applicationContext

    @JvmStatic
    val analyticsCollectorForModules: AnalyticsCollector = AnalyticsCollector()
}
