/*
 * Builds an EventApi client from the SDK's Retrofit instance and wraps it in a GeoInformationCache
 * that uses the current-time-millis supplier.
 */
package app.analytics

import app.event.tracking.GeoInformationCache
import com.welredor.android.event.api.EventApi

internal class CreateEventApi(private val sdkComponents: SdkComponent) : () -> GeoInformationCache {
    override fun invoke(): GeoInformationCache = sdkComponents.apiRetrofit.create(EventApi::class.java)
        .let { api -> GeoInformationCache(api, CurrentTimeMillisSupplier.CURRENT_TIME_MILLIS) }
}
