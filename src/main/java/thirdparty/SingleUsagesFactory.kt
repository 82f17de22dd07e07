/*
 * Wraps an event list and the limit in a Single that runs InsertEventsCall with the processor
 * again on each subscription.
 */
package thirdparty

import io.reactivex.Single
import com.welredor.android.event.db.model.EventEntity

internal class SingleUsagesFactory(
    private val context: ThirdPartySegmentsProcessor,
    private val limit: Int,
) : (List<EventEntity>) -> Single<Any> {

    override fun invoke(events: List<EventEntity>): Single<Any> =
        Single.fromCallable(InsertEventsCall(context, limit, events))
}
