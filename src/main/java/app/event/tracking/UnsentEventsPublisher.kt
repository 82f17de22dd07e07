/*
 * Splits the events into batches sized by the configuration and publishes each batch, completing
 * once every publish stream finishes.
 */
package app.event.tracking

import app.sdk.engine.log
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.event.db.model.EventEntity
import io.reactivex.Completable
import io.reactivex.Flowable

internal class UnsentEventsPublisher(private val owner: EventPublisher, private val segmentSet: LinkedHashSet<Any>) :
    (Pair<List<EventEntity>, SdkConfiguration>) -> Completable {

    override fun invoke(pair: Pair<List<EventEntity>, SdkConfiguration>): Completable {
        val (first, second) = pair
        // Chunked throws for a size below 1. For example, 5 events with a size of 2 give batches
        // of 2, 2 and 1.
        return Flowable.fromIterable(first.chunked(second.i))
            .filter { it.isNotEmpty() }
            .log(owner.logger, "Attempting to publish events")
            .flatMap(publishEventsFunction(owner, segmentSet))
            .ignoreElements()
    }
}
