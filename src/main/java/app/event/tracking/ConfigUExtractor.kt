package app.event.tracking

import com.welredor.android.config.api.model.SdkConfiguration

/**
 * Reads geoIspTimeout. EventPropertiesEnricher passes it to timeoutToMaybe for the GeoIsp lookup.
 */
object ConfigUExtractor : Function1<SdkConfiguration, Long> {
	override fun invoke(p1: SdkConfiguration): Long = p1.geoIspTimeout
}
