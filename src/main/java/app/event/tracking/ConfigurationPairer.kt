/*
 * Pairs each incoming string list with the single SdkConfiguration captured at construction, so
 * downstream steps get both.
 */
package app.event.tracking

import com.welredor.android.config.api.model.SdkConfiguration

private class ConfigurationPairer(private val configuration: SdkConfiguration) : Function1<List<String>, Pair<List<String>, SdkConfiguration>> {
	override fun invoke(p1: List<String>): Pair<List<String>, SdkConfiguration> = p1 to configuration
}
