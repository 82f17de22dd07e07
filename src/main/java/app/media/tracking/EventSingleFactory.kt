/*
 * Turns an event's property map into a Single that delivers the event. It measures the map with
 * the tracker implementation; if the map is within the limit, a ConfigRetryPolicy callable does
 * the work on the IO scheduler, and otherwise the Single fails at once.
 */
package app.media.tracking

import com.welredor.android.EventTrackerImpl
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Date
import kotlin.jvm.functions.Function1

internal class EventSingleFactory(
    impl: EventTrackerImpl,
    tracker: EventContext,
    eventName: String,
    timestamp: Date,
    id: String?,
    seqNum: Int?
) : Function1<MutableMap<String, Any>, Single<Unit>> {
    private val t = impl
    private val context = tracker
    private val event = eventName
    private val date = timestamp
    private val trackId = id
    private val seq = seqNum

    override fun invoke(props: MutableMap<String, Any>): Single<Unit> {
        val size = t.calculateSize(props)
        // Events above the size limit of 51200 are rejected.
        return if (size <= 51200) {
            // fromCallable runs nothing until subscription, and each subscription calls the
            // ConfigRetryPolicy again on an IO thread.
            Single.fromCallable(
                ConfigRetryPolicy(
                    context,
                    t,
                    event,
                    date,
                    trackId,
                    props,
                    seq
                )
            ).subscribeOn(Schedulers.io())
        } else {
            // A size of 60000 gives PayloadTooLargeException(60000, 51200), while a size of
            // exactly 51200 still passes.
            Single.error(PayloadTooLargeException(size, 51200))
        }
    }
}
