package app.tracking

import app.unity.factories.AnalyticsRepository
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitystory.misc.util.NanoIDUtils

/**
 * The app's internal analytics tracker (built by AnalyticsTrackerFactory). Only what the compiled
 * callers use is written here.
 */
class InternalAnalyticsTracker(
    private val appDispatchers: AppDispatchers,
    private val analyticsRepository: AnalyticsRepository,
    private val nanoIDUtils: NanoIDUtils,
)
