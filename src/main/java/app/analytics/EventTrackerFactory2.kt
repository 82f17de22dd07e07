/*
 * Builds an event tracker from the SDK component's parts, with an enricher sharing its config,
 * logger and network error handler.
 */
package app.analytics

import app.event.tracking.EventPropertiesEnricher
import com.welredor.android.EventTrackerImpl

internal class EventTrackerFactory2(
    private val sdk: SdkComponent
) : () -> EventTrackerImpl {
    /**
     * Each call makes a new tracker and enricher; geo and watson information are taken from their
     * providers when the tracker is built.
     */
    override fun invoke(): EventTrackerImpl =
        EventTrackerImpl(
            sessionIdProvider = sdk.sessionIdProvider,
            eventPropertiesEnricher = EventPropertiesEnricher(
                geoInformation = sdk.geoInformationProvider.value,
                watsonInformation = sdk.watsonInformationProvider.value,
                networkErrorHandler = sdk.networkErrorHandler,
                configProvider = sdk.configProvider,
                logger = sdk.logger
            ),
            eventDao = sdk.database.eventDao(),
            aggregator = sdk.eventAggregator,
            networkErrorHandler = sdk.networkErrorHandler,
            reporter = sdk.errorReporter,
            logger = sdk.logger
        )
}
