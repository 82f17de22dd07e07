/*
 * Loads unpublished events from the DAO, filters them by segment with NewEventFilter, joins the
 * configuration and publishes the result through UnsentEventsPublisher.
 */
package app.event.tracking

import com.welredor.android.config.api.model.SdkConfiguration
import io.reactivex.Completable

internal class UnpublishedEventsMapper(
    private val owner: EventPublisher,
    private val segments: LinkedHashSet<Any>
) : (Pair<Any, SdkConfiguration>) -> Completable {

    override fun invoke(pair: Pair<Any, SdkConfiguration>): Completable {
        // Only the configuration from the pair is used, and the first part is ignored.
        val second = pair.second

        return owner.eventDao.unpublishedEvents()
            .map(NewEventFilter(segments))
            .map(configurize(second))
            .flatMapCompletable(UnsentEventsPublisher(owner, segments))
    }
}
