/*
 * Builds a session manager whose last-activity timestamp and session-id stores wrap the same
 * repository adapter; new session ids come from UuidSupplier and times from EpochMillisProvider.
 */
package app.analytics

import app.event.tracking.SessionManager
import app.sdk.engine.LastActivityTimestampRepository
import app.sdk.engine.SessionIdKey

internal class SessionProviderFactory(private val components: SdkComponent) {
    operator fun invoke(): SessionManager {
        // Forcing the lazy value once lets both repositories below share this one adapter.
        val repository = components.lazyRepositoryAdapterFactory.value

        return SessionManager(
            lastActivityTimestampRepository = LastActivityTimestampRepository.createRepository(repository),
            sessionIdRepository = SessionIdKey.repository(repository),
            userIdProvider = components.userIdStorage,
            configProvider = components.configProvider,
            logger = components.logger,
            sessionIdFunc = UuidSupplier,
            currentTimeFunc = EpochMillisProvider
        )
    }
}
