package app.analytics

import thirdparty.ThirdPartySegmentsProcessor

internal class SessionTrackerFactory(private val components: SdkComponent) {
    /**
     * The processor takes the database event DAO, plus session, context and
     * config providers.
     */
    operator fun invoke(): ThirdPartySegmentsProcessor = ThirdPartySegmentsProcessor(
        eventDao = components.database.eventDao(),
        sessionIdProvider = components.sessionIdProvider,
        clientContextProvider = components.clientContextProvider,
        configProvider = components.configProvider,
        errorReporter = components.errorReporter
    )
}
