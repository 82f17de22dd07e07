package ch.valneza.unity.domain.usecases.analytics.kilkaya

import android.os.SystemClock
import ch.valneza.unity.domain.usecases.analytics.model.KilkayaBaseTracking

/** Whether a page view counts as already tracked, so it is not sent twice. */
interface KilkayaDebounce {
    fun isTracked(trackingData: KilkayaBaseTracking): Boolean
}

/**
 * A page view counts as tracked when the same page was asked for less than [windowMillis] ago
 * (a screen shown again at once, e.g. on a configuration change); asking marks it as tracked.
 */
class KilkayaDebounceImpl(
    private val windowMillis: Long = DEFAULT_WINDOW_MILLIS,
    private val clock: () -> Long = { SystemClock.elapsedRealtime() }
) : KilkayaDebounce {

    private var last: Map<String, String>? = null
    private var lastTime = 0L

    @Synchronized
    override fun isTracked(trackingData: KilkayaBaseTracking): Boolean {
        val page = trackingData.pageParameters()
        val now = clock()
        val repeated = page == last && now - lastTime < windowMillis
        last = page
        lastTime = now
        return repeated
    }

    companion object {
        const val DEFAULT_WINDOW_MILLIS = 1000L
    }
}

/** The app's language as the Kilkaya tracking sends it. */
interface KilkayaTrackingLangInterface {
    val langKey: String
}
