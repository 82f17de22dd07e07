package ch.valneza.unity.ui.feature.ads

import android.util.Patterns
import ch.valneza.unity.di.AppScope
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.AdTrackingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Manages the sending of ad tracking urls, which are triggered manually through [trackImpression].
 */
@AppScope
class UnityAdTrackingManager constructor(
    private val appDispatchers: AppDispatchers,
    private val adTracking: AdTrackingRepository,
) {
    private val coroutineScope: CoroutineScope by lazy {
        CoroutineScope(appDispatchers.io)
    }

    /**
     * Extracts the web url from the given text unless it already starts with http:// or https://,
     * keeping the "[timestamp]" placeholder intact
     */
    private fun getUrlFromString(url: String): String {
        var urlResult = url
        if (!url.startsWith("https://") && !url.startsWith("http://")) {
            val matcher = Patterns.WEB_URL.matcher(
                url.replace("[timestamp]", "timestamp"),
            )
            if (matcher.find()) {
                urlResult = matcher.group().replace("timestamp", "[timestamp]")
            }
        }

        return urlResult
    }

    /**
     * Gets the given [url] and triggers it,
     * which makes the tracking request be fired
     */
    fun trackImpression(url: String?) {
        // Null or empty input fires nothing. The request runs on the IO scope and is not awaited,
        // so the caller gets no result or error.
        if (!url.isNullOrEmpty()) {
            coroutineScope.launch {
                adTracking.trackingGET(getUrlFromString(url))
            }
        }
    }
}
