package app.tracking

import app.unity.factories.AnalyticsRepository
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitystory.misc.util.NanoIDUtils

/**
 * The app's internal analytics tracker (built by AnalyticsTrackerFactory).
 */
class InternalAnalyticsTracker(
    private val appDispatchers: AppDispatchers,
    private val analyticsRepository: AnalyticsRepository,
    private val nanoIDUtils: NanoIDUtils,
) {
    /** When the user last left the app (milliseconds since the epoch), 0 before the first exit. */
    var lastAppExit = 0L
        private set

    /** Called when the user leaves the app (home or recents): marks the end of the visit. */
    fun registerAppExit() {
        lastAppExit = System.currentTimeMillis()
    }
}
