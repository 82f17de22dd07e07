package app.event.tracking

import com.welredor.android.config.api.model.SdkConfiguration

object ConfigTExtractor : Function1<SdkConfiguration, Long> {
	/**
	 * Reads watsonTimeout. EventPropertiesEnricher passes it to timeoutToMaybe for the Watson lookup.
	 */
	override fun invoke(p1: SdkConfiguration): Long = p1.watsonTimeout
}
