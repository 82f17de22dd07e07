/*
 * Loads the processed events stored for the given user's id, maps the list through
 * EventListMapper, then wraps it with the user and session ids through MappingFunction kind 0.
 */
package app.engine.rx

import app.event.tracking.UserIdAndSessionId
import io.reactivex.Single

internal class ProcessedEventsLoader(
    val processor: StateSyncEngine,
) : (UserIdAndSessionId) -> Single<ScriptInit<ProcessedEventsState>> {
    override fun invoke(userIdAndSessionId: UserIdAndSessionId): Single<ScriptInit<ProcessedEventsState>> =
        processor.eventDao.processedEventsForUser(userIdAndSessionId.userId)
            .map(EventListMapper())
            .map(MappingFunction(userIdAndSessionId, 0))
}
