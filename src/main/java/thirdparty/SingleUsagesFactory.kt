package thirdparty

import io.reactivex.Single

/**
 * Runs insertion lazily, once per subscription to each emitted event list.
 */
internal class SingleUsagesFactory(
    private val context: ThirdPartySegmentsProcessor,
    private val limit: Int?,
) : (List<Any?>) -> Single<Any> {

    override fun invoke(events: List<Any?>): Single<Any> =
        Single.fromCallable(InsertEventsCall(context, limit, events))
}
