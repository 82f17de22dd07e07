package app.event.tracking

import app.event.db.EventDao
import app.sdk.engine.pairWithPrevious
import alias.publish.UserIdProvider
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Watches user id changes and clears the stored events of the user picked from each change.
 */
internal class UserEventMonitor(
    private val userIdStorage: UserIdProvider,
    internal val eventDao: EventDao
) {
    internal fun monitor(): Completable {
        // Each id is paired with the previous one. The extracted string names the user whose
        // events are cleared.
        val userIds =
            userIdStorage
                .userIdObservable()
                .pairWithPrevious()
                .map(FirstStringExtractor::invoke)

        // Emits nothing and completes only when the user id stream completes.
        return userIds
            .doOnNext(UserIdChangeConsumer(UserIdChangeHandler(this, 0)))
            .subscribeOn(Schedulers.io())
            .ignoreElements()
    }
}
